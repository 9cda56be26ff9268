package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * A finished download: its title, the file it was saved to and the site it came from.
 */
@StabilityInferred(parameters = 0)
@Entity
public final class DownloadedVideoInfo {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String videoTitle;
    public final String videoPath;
    // Added in version 2; rows from version 1 get 'Unknown'.
    @ColumnInfo(defaultValue = "Unknown")
    public final String extractor;

    /**
     * All three strings must be non-null. If the extractor column reads as NULL, this constructor
     * throws rather than using the 'Unknown' default.
     */
    public DownloadedVideoInfo(int id, String videoTitle, String videoPath, String extractor) {
        Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        this.id = id;
        this.videoTitle = videoTitle;
        this.videoPath = videoPath;
        this.extractor = extractor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedVideoInfo)) {
            return false;
        }
        DownloadedVideoInfo downloadedVideoInfo = (DownloadedVideoInfo) other;
        return this.id == downloadedVideoInfo.id && Intrinsics.areEqual(this.videoTitle, downloadedVideoInfo.videoTitle) && Intrinsics.areEqual(this.videoPath, downloadedVideoInfo.videoPath) && Intrinsics.areEqual(this.extractor, downloadedVideoInfo.extractor);
    }

    public final int hashCode() {
        // Example: with id 0 and the strings "a", "b" and "c" (97, 98, 99), the hash is (97 * 31 +
        // 98) * 31 + 99 = 96354.
        return this.extractor.hashCode() + ((this.videoPath.hashCode() + ((this.videoTitle.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DownloadedVideoInfo(id=" + this.id + ", videoTitle=" + this.videoTitle + ", videoPath=" + this.videoPath + ", extractor=" + this.extractor + ")";
    }
}
