package com.applovin.exoplayer2.j;

import androidx.annotation.Nullable;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the track selector of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated;
// the SDK jar clashes with the project's own com/applovin/exoplayer2 files). media3's
// DefaultTrackSelector keeps its TrackInfo types private, so only the two track-info factories
// that a$$ExternalSyntheticLambda1 calls are here: one info per track of a group, for video and
// for text.
public final class c {
    private c() {
    }

    /** A track of a group as the selector sees it. */
    public abstract static class TrackInfo {
        /** Makes the infos of one track group. */
        public interface Factory {
            List<? extends TrackInfo> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static final class VideoTrackInfo extends TrackInfo {
    }

    public static final class TextTrackInfo extends TrackInfo {
    }

    /** Video factory body. */
    public static List<VideoTrackInfo> $r8$lambda$ELOXSFplNaGOjG1NrH5V6M8LGfU(
            DefaultTrackSelector.Parameters params, int[] mixedMimeTypeSupports, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupport) {
        List<VideoTrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            // Ignores all but the group's length; ExoPlayer builds each info from format support
            // and parameters.
            infos.add(new VideoTrackInfo());
        }
        return infos;
    }

    /** Text factory body. */
    public static List<TextTrackInfo> $r8$lambda$nKnVgnUxQrpIOqVUInkENhQUjU4(
            DefaultTrackSelector.Parameters params, @Nullable String selectedAudioLanguage, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupport) {
        List<TextTrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            infos.add(new TextTrackInfo());
        }
        return infos;
    }
}
