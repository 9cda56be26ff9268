package com.google.android.datatransport.runtime;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the backend and priority that events are sent with (made as AutoValue_TransportContext).
public abstract class TransportContext {
}
