/*
 * Carries a load error to listeners: an event time, load info, media data, the IOException and the
 * was-cancelled flag. classId 0 passes them, with the listener cast to b, to a static helper of a,
 * taking second as j and third as m. Any other value calls AnalyticsListener.onLoadError with the
 * media3 types in the same order.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;

import java.io.IOException;

public final class a$$ExternalSyntheticLambda21 implements ListenerSet.Event, p.a {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The load error, handed unchanged to whichever target classId selects.
     */
    public final IOException fourth;
    public final boolean fifth;

    public a$$ExternalSyntheticLambda21(Object obj, Object obj2, Object obj3, IOException exception, boolean z, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = exception;
        this.fifth = z;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$L15cx62wWbQHuYc7bB6p3SnrPDE((b.a) this.first, (j) this.second, (m) this.third, this.fourth, this.fifth, (b) obj);
                break;
            default:
                ((AnalyticsListener) obj).onLoadError((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, this.fourth, this.fifth);
                break;
        }
    }
}
