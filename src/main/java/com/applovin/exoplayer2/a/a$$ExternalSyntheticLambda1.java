/*
 * Packs several small callbacks into one class: the constructor stores an int selector and two
 * untyped objects, and each interface method casts those objects to the types its branch needs and
 * forwards them. The single-argument invoke routes by classId either to static helpers of a, with
 * the listener cast to b, or straight to media3 AnalyticsListener callbacks with first as the
 * event time. The flag-set invoke builds an AnalyticsListener.Events from the flags and the
 * collector's event-time map, read by reflection. execute runs one of two event-store writes, and
 * create picks one of two track-info builders of c. Callers must pair classId with matching field
 * types, or the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.j.c;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class a$$ExternalSyntheticLambda1 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, c.TrackInfo.Factory, p.a, p.b, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * For the single-argument invoke this is the event time; for the flag-set invoke the
     * DefaultAnalyticsCollector; for the flags invoke an a; for execute an Uploader; for create
     * the DefaultTrackSelector.Parameters.
     */
    public final Object first;
    /**
     * The payload of the chosen branch, such as PlaybackParameters, a Player for onEvents, an id
     * Iterable or count Map for execute, or an int[] or String for create.
     */
    public final Object second;

    /**
     * Fans one provider out to both handlers, first before second, regardless of classId; both
     * fields must hold Deferred.DeferredHandler instances for this path.
     */
    @Override
    public void handle(Provider provider) {
        ((Deferred.DeferredHandler) first).handle(provider);
        ((Deferred.DeferredHandler) second).handle(provider);
    }

    /**
     * Values 6, 13, 14 and 20 have no case of their own, so they reach the default branch, which
     * casts second to m; any such classId must carry an m there.
     */
    @Override
    public void invoke(final Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$wlcoD2bCu5hgIu6Syl2tBseAOrw((b.a) this.first, (ak) this.second, (b) obj);
                break;
            case 1:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second);
                break;
            case 2:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second);
                break;
            case 3:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second);
                break;
            case 4:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second);
                break;
            case 5:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                break;
            // classId 7 and 9 both reach onCues, 7 with second as a List and 9 with second as a
            // CueGroup, so each overload gets its own selector.
            case 7:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.first, (List) this.second);
                break;
            case 8:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.first, (Metadata) this.second);
                break;
            case 9:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.first, (CueGroup) this.second);
                break;
            case 10:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second);
                break;
            case 11:
                // The size goes out through both overloads, the VideoSize form first and then
                // width, height, unapplied rotation and pixel ratio taken from the same object.
                VideoSize videoSize = (VideoSize) this.second;
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.first, videoSize);
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.first, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                break;
            case 15:
                a.$r8$lambda$fIYk8JMpgT0l6KIRw4qzjd7C9wU((b.a) this.first, (ac) this.second, (b) obj);
                break;
            case 16:
                a.$r8$lambda$vJjhqyO_hN38NiR81pAVXoKy_J4((b.a) this.first, (a_2) this.second, (b) obj);
                break;
            case 17:
                a.$r8$lambda$8xu0Pb7d2mKJSrVV_jonJU2tLTU((b.a) this.first, (am) this.second, (b) obj);
                break;
            case 18:
                a.$r8$lambda$G_tqYUDjat_UmVQ6cxMRi68_8_A((b.a) this.first, (o) this.second, (b) obj);
                break;
            case 19:
                a.$r8$lambda$EzR9MphbG4vDK9iKthfIggkgZcg((b.a) this.first, (an.a) this.second, (b) obj);
                break;
            default:
                a.$r8$lambda$yXqaFSZOjHO_RCWtry_EwdwjLBk((b.a) this.first, (m) this.second, (b) obj);
                break;
        }
    }

    /**
     * second must be the Player and first the collector; the Events pairs the finished iteration's
     * flags with the event times the collector has recorded.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((Player) this.second, new AnalyticsListener.Events(flagSet, eventTimes((DefaultAnalyticsCollector) this.first)));
    }

    // The collector's event times of the iteration; media3 keeps that field private to the
    // collector, whose own iteration-finished lambda reads it.
    @SuppressWarnings("unchecked")
    private static SparseArray<AnalyticsListener.EventTime> eventTimes(DefaultAnalyticsCollector collector) {
        // The field is looked up on every call; a missing field or a refused access becomes an
        // IllegalStateException, so onEvents is never called with absent event times.
        try {
            Field field = DefaultAnalyticsCollector.class.getDeclaredField("eventTimes");
            field.setAccessible(true);
            return (SparseArray<AnalyticsListener.EventTime>) field.get(collector);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike the other invokes this one ignores classId, taking first as an a and second as an an
     * along with the flags.
     */
    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m flags) {
        a.$r8$lambda$UmdMPF35Bh9G4lVRmjZ_d_S3SNk((a) this.first, (an) this.second, (b) obj, flags);
    }

    /**
     * Runs as a critical section: classId 21 deletes stored events by id, and any other value
     * records dropped-event counts in the client health metrics store.
     */
    @Override
    public Object execute() {
        switch (this.classId) {
            case 21:
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
                // The DELETE runs only when the Iterable yields at least one id, so an empty batch
                // compiles no statement and still returns null.
                if (iterable.iterator().hasNext()) {
                    // toIdList turns the ids into the IN clause, and the compiled statement is
                    // executed once for the whole batch.
                    eventStore.getDb().compileStatement("DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable)).execute();
                }
                return null;
            default:
                Uploader metricsUploader = (Uploader) this.first;
                Map map = (Map) this.second;
                // Each entry maps a String key to an Integer count; a value of another type throws
                // ClassCastException partway through the loop, after earlier entries are already
                // recorded.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    // Every entry is recorded with this one reason whatever its key; for example
                    // {"k": 3} records a count of 3 for "k".
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((SQLiteEventStore) metricsUploader.clientHealthMetricsStore).recordLogEventDropped(count, reason, key);
                }
                return null;
        }
    }

    /**
     * Stores all three arguments as given, with no check that classId matches the object types.
     */
    public a$$ExternalSyntheticLambda1(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * classId 12 hands c's builder an int[] from second, any other value a String; both also
     * receive the Parameters and the group index, track group and support array passed in.
     */
    @Override
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        switch (this.classId) {
            case 12:
                return c.$r8$lambda$ELOXSFplNaGOjG1NrH5V6M8LGfU((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, formatSupport);
            default:
                return c.$r8$lambda$nKnVgnUxQrpIOqVUInkENhQUjU4((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, formatSupport);
        }
    }
}
