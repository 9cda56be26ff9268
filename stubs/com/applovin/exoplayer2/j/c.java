package com.applovin.exoplayer2.j;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the track selector of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated;
// the SDK jar clashes with the project's own com/applovin/exoplayer2 files). media3's
// DefaultTrackSelector keeps its TrackInfo types private, so only the two track-info factories
// that a$$ExternalSyntheticLambda1 calls are here: one info per track of a group, for video and
// for text, judged against media3's DefaultTrackSelector.Parameters.
public final class c {
    private c() {
    }

    /** A track of a group as the selector sees it. */
    public abstract static class TrackInfo {
        /** Makes the infos of one track group. */
        public interface Factory {
            List<? extends TrackInfo> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }

        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;
        /** Whether the renderer handles the track's format. */
        public final boolean isWithinRendererCapabilities;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
            this.isWithinRendererCapabilities =
                    RendererCapabilities.getFormatSupport(formatSupport) == C.FORMAT_HANDLED;
        }
    }

    public static final class VideoTrackInfo extends TrackInfo {
        /** Whether size, frame rate and bitrate are within the parameters' maximums. */
        public final boolean isWithinMaxConstraints;
        public final int mixedMimeTypeAdaptationSupport;

        VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
                       DefaultTrackSelector.Parameters params, int formatSupport, int mixedMimeTypeAdaptationSupport) {
            super(rendererIndex, trackGroup, trackIndex, formatSupport);
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            this.isWithinMaxConstraints =
                    (format.width == Format.NO_VALUE || format.width <= params.maxVideoWidth)
                            && (format.height == Format.NO_VALUE || format.height <= params.maxVideoHeight)
                            && (format.frameRate == Format.NO_VALUE || format.frameRate <= params.maxVideoFrameRate)
                            && (format.bitrate == Format.NO_VALUE || format.bitrate <= params.maxVideoBitrate);
        }
    }

    public static final class TextTrackInfo extends TrackInfo {
        public final boolean isDefault;
        /** Whether the track's language is one of the preferred text languages. */
        public final boolean hasPreferredLanguage;
        /** Whether the track's language is that of the selected audio track. */
        public final boolean matchesAudioLanguage;

        TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
                      DefaultTrackSelector.Parameters params, int formatSupport, @Nullable String selectedAudioLanguage) {
            super(rendererIndex, trackGroup, trackIndex, formatSupport);
            String language = Util.normalizeLanguageCode(format.language);
            this.isDefault = (format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0;
            boolean preferred = false;
            for (String preferredLanguage : params.preferredTextLanguages) {
                preferred |= language != null && language.equals(Util.normalizeLanguageCode(preferredLanguage));
            }
            this.hasPreferredLanguage = preferred;
            this.matchesAudioLanguage =
                    language != null && language.equals(Util.normalizeLanguageCode(selectedAudioLanguage));
        }
    }

    /** Video factory body: the renderer's mixed-MIME-type support comes from the captured array. */
    public static List<VideoTrackInfo> $r8$lambda$ELOXSFplNaGOjG1NrH5V6M8LGfU(
            DefaultTrackSelector.Parameters params, int[] mixedMimeTypeSupports, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupport) {
        List<VideoTrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            infos.add(new VideoTrackInfo(rendererIndex, trackGroup, i, params, formatSupport[i],
                    mixedMimeTypeSupports[rendererIndex]));
        }
        return infos;
    }

    /** Text factory body: tracks are matched against the selected audio language. */
    public static List<TextTrackInfo> $r8$lambda$nKnVgnUxQrpIOqVUInkENhQUjU4(
            DefaultTrackSelector.Parameters params, @Nullable String selectedAudioLanguage, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupport) {
        List<TextTrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            infos.add(new TextTrackInfo(rendererIndex, trackGroup, i, params, formatSupport[i], selectedAudioLanguage));
        }
        return infos;
    }
}
