package com.applovin.exoplayer2.c;

// Stand-in for the decoder counters of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated;
// the SDK jar clashes with the project's own com/applovin/exoplayer2 files).
public class e {
    /** Makes counter updates from other threads visible to the caller (ensureUpdated). */
    public synchronized void a() {
    }
}
