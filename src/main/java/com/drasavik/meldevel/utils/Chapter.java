/*
 * Immutable value holding a chapter's optional title and its start and end times, with equals,
 * hashCode and toString based on all three fields. Instances are built from the values
 * Chapter$$serializer decodes and its seen-field bitmask.
 */
package com.drasavik.meldevel.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 0)
public final class Chapter {
    public static final Chapter$Companion Companion = new Chapter$Companion();
    public final Double endTime;
    public final Double startTime;
    public final String title;

    /**
     * Bits 1, 2 and 4 of i say whether title, startTime and endTime were present, and a clear bit
     * forces that field to null; so i = 1 with title "Intro" and startTime 3.0 keeps only the
     * title.
     */
    public Chapter(int i, String title, Double startTime, Double endTime) {
        // No element is required, so masking with 0 is always zero and this branch never throws.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Chapter$$serializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((i & 4) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        // Doubles compare with equals, so 0.0 and -0.0 differ while NaN equals NaN.
        return Intrinsics.areEqual(this.title, chapter.title) && Intrinsics.areEqual(this.startTime, chapter.startTime) && Intrinsics.areEqual(this.endTime, chapter.endTime);
    }

    public final int hashCode() {
        String str = this.title;
        // Null fields count as 0, so a chapter with all three fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.startTime;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.endTime;
        return hashCode2 + (d2 != null ? d2.hashCode() : 0);
    }

    public final String toString() {
        return "Chapter(title=" + this.title + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
