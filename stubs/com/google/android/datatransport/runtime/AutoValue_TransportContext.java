package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the value class of TransportContext, with the fields the shrunk app reads directly.
public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final Priority priority;

    public AutoValue_TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
