/*
 * Carries an event time and a float to one of two callbacks: classId 0 hands them, with the
 * listener cast to b, to a static helper of a, and any other value goes to
 * AnalyticsListener.onVolumeChanged.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.exoplayer2.l.p;

public final class a$$ExternalSyntheticLambda10 implements ListenerSet.Event, p.a {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object first;
    public final float second;

    public a$$ExternalSyntheticLambda10(Object obj, float f, int i) {
        this.classId = i;
        this.first = obj;
        this.second = f;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$XbABpBJvc4sThuNlMo7Y_WI2BGM((b.a) this.first, this.second, (b) obj);
                break;
            // Every classId other than 0 lands here, with first cast to the media3 event time.
            default:
                ((AnalyticsListener) obj).onVolumeChanged((AnalyticsListener.EventTime) this.first, this.second);
                break;
        }
    }
}
