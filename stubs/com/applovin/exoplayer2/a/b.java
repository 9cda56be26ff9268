package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

// Stand-in for the analytics listener of the ExoPlayer copy that the AppLovin SDK bundles
// (obfuscated; the SDK jar clashes with the project's own com/applovin/exoplayer2 files): the
// callbacks that the merged lambdas reach, each empty by default. The event time is b.a.
public interface b {
    /** When and where in the playback an event happened. */
    class a {
    }

    default void a(a eventTime, ak value) {
    }

    default void a(a eventTime, ac value) {
    }

    default void a(a eventTime, a_2 value) {
    }

    default void a(a eventTime, am value) {
    }

    default void a(a eventTime, o value) {
    }

    default void a(a eventTime, an.a value) {
    }

    default void a(a eventTime, m value) {
    }

    default void a(a eventTime, float value) {
    }

    default void a(a eventTime, long value) {
    }

    default void a(a eventTime, boolean value) {
    }

    default void b(a eventTime, boolean value) {
    }

    default void c(a eventTime, boolean value) {
    }

    default void d(a eventTime, boolean value) {
    }

    default void a(a eventTime, int reason, an.e oldPosition, an.e newPosition) {
    }

    default void a(a eventTime, ab value, int reason) {
    }

    default void a(a eventTime, int first, int second) {
    }

    default void a(a eventTime, j loadEventInfo, m mediaLoadData, IOException error, boolean wasCanceled) {
    }

    /** All events of one iteration have been sent; flags names them. */
    default void a(an player, com.applovin.exoplayer2.l.m flags) {
    }
}
