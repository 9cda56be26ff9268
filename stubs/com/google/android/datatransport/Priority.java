package com.google.android.datatransport;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// how urgently a transport's events are sent.
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
