package com.google.android.datatransport.runtime.synchronization;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// only the type of the work that runs under the store's lock.
public interface SynchronizationGuard {
    /**
     * Unlike the real guard, this one has no runCriticalSection.
     */
    interface CriticalSection<T> {
        T execute();
    }
}
