package com.google.android.datatransport.runtime.firebase.transport;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// why events were dropped, as counted in the client health metrics.
public final class LogEventDropped {
    private LogEventDropped() {
    }

    /**
     * Only two of the real reason values are here.
     */
    public enum Reason {
        MESSAGE_TOO_OLD(1),
        INVALID_PAYLOD(5);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
