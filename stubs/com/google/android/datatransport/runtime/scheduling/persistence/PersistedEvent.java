package com.google.android.datatransport.runtime.scheduling.persistence;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// an event as stored, known by its row id.
public abstract class PersistedEvent {
    public abstract long getId();
}
