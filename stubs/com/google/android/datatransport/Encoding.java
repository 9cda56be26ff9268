package com.google.android.datatransport;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the name of a payload encoding.
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
