/*
 * Carries an event time and two ints either to a static helper of a (classId 0) or to
 * AnalyticsListener.onSurfaceSizeChanged (any other value). The constructor takes the two ints,
 * then classId, then the object, and stores them as second, third, classId and first.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.exoplayer2.l.p;

public final class a$$ExternalSyntheticLambda20 implements ListenerSet.Event, p.a {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object first;
    public final int second;
    public final int third;

    public a$$ExternalSyntheticLambda20(int i, int i2, int i3, Object obj) {
        this.classId = i3;
        this.first = obj;
        this.second = i;
        this.third = i2;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$IHmpP30l0YmPK3gAyA5nVycpikA((b.a) this.first, this.second, this.third, (b) obj);
                break;
            default:
                ((AnalyticsListener) obj).onSurfaceSizeChanged((AnalyticsListener.EventTime) this.first, this.second, this.third);
                break;
        }
    }
}
