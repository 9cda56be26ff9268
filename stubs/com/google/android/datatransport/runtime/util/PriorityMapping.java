package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the number that stands for a priority in the event store.
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
