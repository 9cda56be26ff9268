package com.applovin.exoplayer2.l;

// Stand-in for the listener set of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated; the
// SDK jar clashes with the project's own com/applovin/exoplayer2 files): its two callback types.
public final class p<T> {
    /** An event sent to one listener. */
    public interface a<T> {
        void invoke(T listener);
    }

    /** Called for each listener once all events of an iteration are sent, with their flags. */
    public interface b<T> {
        void invoke(T listener, m flags);
    }
}
