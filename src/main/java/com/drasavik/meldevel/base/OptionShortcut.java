package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A saved yt-dlp option; stored in its own table and exported in a Backup.
 */
@StabilityInferred(parameters = 0)
@Entity
public final class OptionShortcut {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String option;

    /**
     * Decoding constructor: bit 0 id, bit 1 option. option is required; a missing id stays 0.
     */
    public OptionShortcut(int i, int id, String option) {
        // Mask 2 is the option bit. For example, i = 1 (id only) throws, while i = 2 passes and
        // keeps id 0.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, OptionShortcut$$serializer.descriptor);
            // Never reached, since throwMissingFieldException always throws. It keeps the final
            // fields definitely assigned.
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.option = option;
    }

    /**
     * For app code and the DAO. option must be non-null, and id 0 lets the database assign the key
     * on insert.
     */
    public OptionShortcut(int id, String option) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.id = id;
        this.option = option;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionShortcut)) {
            return false;
        }
        OptionShortcut optionShortcut = (OptionShortcut) other;
        return this.id == optionShortcut.id && Intrinsics.areEqual(this.option, optionShortcut.option);
    }

    public final int hashCode() {
        // Example: with id 1 and option "a" (97), the hash is 31 + 97 = 128.
        return this.option.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "OptionShortcut(id=" + this.id + ", option=" + this.option + ")";
    }
}
