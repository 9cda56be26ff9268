/*
 * Holds two objects and an int and serves two roles. As a critical section it asks the uploader's
 * job scheduler to schedule a transport context again, and as a listener event it forwards the int
 * with the two objects to a helper of a or to a media3 listener method chosen by classId.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class a$$ExternalSyntheticLambda18 implements ListenerSet.Event, p.a, SynchronizationGuard.CriticalSection {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final int third;
    public final Object first;
    public final Object second;

    /**
     * The general constructor: value is stored in third and the final i selects the branch.
     */
    public a$$ExternalSyntheticLambda18(Object obj, Object obj2, int value, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = value;
    }

    /**
     * Shortcut that fixes classId to 1, the Player.Listener position-discontinuity variant.
     */
    public a$$ExternalSyntheticLambda18(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int value) {
        this.classId = 1;
        this.third = value;
        this.first = positionInfo;
        this.second = positionInfo2;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        ((JobInfoScheduler) uploader.workScheduler).schedule((TransportContext) this.second, this.third + 1, false);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // The int goes in different argument positions per case: third for case 0; for case 1 and
        // the default it is the listener method's last argument.
        switch (this.classId) {
            case 0:
                a.$r8$lambda$vxRRUuhCrh6lqIgxJrsKoyrF_XI((b.a) this.first, (ab) this.second, this.third, (b) obj);
                break;
            case 1:
                ((Player.Listener) obj).onPositionDiscontinuity(this.third);
                ((Player.Listener) obj).onPositionDiscontinuity((Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.third);
                break;
            default:
                ((AnalyticsListener) obj).onMediaItemTransition((AnalyticsListener.EventTime) this.first, (MediaItem) this.second, this.third);
                break;
        }
    }
}
