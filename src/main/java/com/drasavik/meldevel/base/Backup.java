/*
 * Value type holding a list of command templates and a list of option shortcuts. Equality, hash
 * and text form all derive from both lists. It can be built directly with non-null lists, or by
 * its serializer through a constructor that first checks that both fields were decoded.
 */
package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 0)
public final class Backup {
    public static final Backup$Companion Companion = new Backup$Companion();
    /**
     * Entry 0 serializes CommandTemplate lists and entry 1 serializes OptionShortcut lists; the
     * order must match the descriptor's element indexes.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(CommandTemplate$$serializer.INSTANCE), new ArrayListSerializer(OptionShortcut$$serializer.INSTANCE)};
    public final List templates;
    public final List shortcuts;

    /**
     * Used by the deserializer; i must have both low bits set. For example, i = 2 gives 2 & 3 = 2,
     * which is not 3, so construction throws.
     */
    public Backup(int i, List list, List list2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Backup$$serializer.descriptor);
            // The helper throws, so execution does not go past the line above.
            throw null;
        }
        this.templates = list;
        this.shortcuts = list2;
    }

    /**
     * Direct constructor; null for either list throws before any field is set.
     */
    public Backup(List templates, List shortcuts) {
        Intrinsics.checkNotNullParameter(templates, "templates");
        Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
        this.templates = templates;
        this.shortcuts = shortcuts;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Backup)) {
            return false;
        }
        Backup backup = (Backup) other;
        return Intrinsics.areEqual(this.templates, backup.templates) && Intrinsics.areEqual(this.shortcuts, backup.shortcuts);
    }

    public final int hashCode() {
        // Combines the two list hashes as templates * 31 + shortcuts, so swapping the lists
        // usually changes the result.
        return this.shortcuts.hashCode() + (this.templates.hashCode() * 31);
    }

    public final String toString() {
        return "Backup(templates=" + this.templates + ", shortcuts=" + this.shortcuts + ")";
    }
}
