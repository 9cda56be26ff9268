package com.google.android.datatransport.runtime;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the value class of TransportContext, with the fields the shrunk app reads directly.
public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    @Nullable
    public final byte[] extras;
    public final Priority priority;

    public AutoValue_TransportContext(String backendName, @Nullable byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
