package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A download in progress. Only its key is known; nothing in the app reads or writes this table.
 */
@StabilityInferred(parameters = 0)
@Entity
public final class DownloadingVideoInfo {
    @PrimaryKey(autoGenerate = true)
    public final int id;

    public DownloadingVideoInfo(int id) {
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingVideoInfo)) {
            return false;
        }
        // Equality rests on id alone, so any two unsaved instances with id 0 compare equal.
        return this.id == ((DownloadingVideoInfo) other).id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return "DownloadingVideoInfo(id=" + this.id + ")";
    }
}
