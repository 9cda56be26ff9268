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

// Stand-in for the analytics collector of the ExoPlayer copy that the AppLovin SDK bundles
// (obfuscated; the SDK jar clashes with the project's own com/applovin/exoplayer2 files): the
// lambda bodies that the merged a$$ExternalSyntheticLambda classes call; each hands its values to
// the listener.
public class a {
    public static void $r8$lambda$wlcoD2bCu5hgIu6Syl2tBseAOrw(b.a eventTime, ak value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$fIYk8JMpgT0l6KIRw4qzjd7C9wU(b.a eventTime, ac value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$vJjhqyO_hN38NiR81pAVXoKy_J4(b.a eventTime, a_2 value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$8xu0Pb7d2mKJSrVV_jonJU2tLTU(b.a eventTime, am value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$G_tqYUDjat_UmVQ6cxMRi68_8_A(b.a eventTime, o value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$EzR9MphbG4vDK9iKthfIggkgZcg(b.a eventTime, an.a value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$yXqaFSZOjHO_RCWtry_EwdwjLBk(b.a eventTime, m value, b listener) {
        listener.a(eventTime, value);
    }

    /**
     * The collector goes unused here; ExoPlayer wraps the flags with its event times into an
     * Events object, where this passes the raw flags.
     */
    public static void $r8$lambda$UmdMPF35Bh9G4lVRmjZ_d_S3SNk(a collector, an player, b listener, com.applovin.exoplayer2.l.m flags) {
        listener.a(player, flags);
    }

    public static void $r8$lambda$XbABpBJvc4sThuNlMo7Y_WI2BGM(b.a eventTime, float value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$KpE4HX7dzMBs_IoPQH_jCWa_vuQ(b.a eventTime, boolean value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$WezGu5tx16FZR9fJWOT48hP8bWc(b.a eventTime, boolean value, b listener) {
        listener.b(eventTime, value);
    }

    public static void $r8$lambda$kW3ozrhpfzq3ypTqyaF6VZjpgK4(b.a eventTime, boolean value, b listener) {
        listener.c(eventTime, value);
    }

    public static void $r8$lambda$2cbv3XWCiPRLAvwzwClzu7HaNzE(b.a eventTime, boolean value, b listener) {
        listener.d(eventTime, value);
    }

    public static void $r8$lambda$wfEBJyhtDaSSrdak3fwHyyM6VXY(b.a eventTime, int reason, an.e oldPosition, an.e newPosition, b listener) {
        listener.a(eventTime, reason, oldPosition, newPosition);
    }

    public static void $r8$lambda$6lPc_uxMF9qMSokzlfA1slajb8E(b.a eventTime, long value, b listener) {
        listener.a(eventTime, value);
    }

    public static void $r8$lambda$vxRRUuhCrh6lqIgxJrsKoyrF_XI(b.a eventTime, ab value, int reason, b listener) {
        listener.a(eventTime, value, reason);
    }

    public static void $r8$lambda$IHmpP30l0YmPK3gAyA5nVycpikA(b.a eventTime, int first, int second, b listener) {
        listener.a(eventTime, first, second);
    }

    public static void $r8$lambda$L15cx62wWbQHuYc7bB6p3SnrPDE(b.a eventTime, j loadEventInfo, m mediaLoadData, IOException error, boolean wasCanceled, b listener) {
        listener.a(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
