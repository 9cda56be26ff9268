/*
 * Delivers a position discontinuity made of an event time, a reason int and two position objects.
 * classId 0 sends them, with the listener cast to b, to a static helper of a; any other value
 * calls both AnalyticsListener.onPositionDiscontinuity overloads.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class a$$ExternalSyntheticLambda16 implements ListenerSet.Event, p.a {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object first;
    /**
     * The discontinuity reason: the second argument of the short overload and the last argument of
     * the full one.
     */
    public final int second;
    public final Object third;
    public final Object fourth;

    public a$$ExternalSyntheticLambda16(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = i;
        this.third = obj2;
        this.fourth = obj3;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$wfEBJyhtDaSSrdak3fwHyyM6VXY((b.a) this.first, this.second, (an.e) this.third, (an.e) this.fourth, (b) obj);
                break;
            default:
                ((AnalyticsListener) obj).onPositionDiscontinuity((AnalyticsListener.EventTime) this.first, this.second);
                ((AnalyticsListener) obj).onPositionDiscontinuity((AnalyticsListener.EventTime) this.first, (Player.PositionInfo) this.third, (Player.PositionInfo) this.fourth, this.second);
                break;
        }
    }
}
