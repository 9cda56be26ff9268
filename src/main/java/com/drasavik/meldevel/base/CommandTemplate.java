package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A custom yt-dlp command template; stored in its own table and exported in a Backup.
 */
@StabilityInferred(parameters = 0)
@Entity
public final class CommandTemplate {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String name;
    public final String template;

    /**
     * Decoding constructor: bit 0 id, bit 1 name, bit 2 template. name and template are required;
     * a missing id stays 0, so the database gives the row a new one.
     */
    public CommandTemplate(int i, int id, String name, String template) {
        // Mask 6 is bits 1 and 2, which stand for name and template. For example, i = 5 (id and
        // template) gives 4 and throws. i = 6 passes, with id 0.
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6, CommandTemplate$$serializer.descriptor);
            // Never reached, since throwMissingFieldException always throws. It ends the branch so
            // the final fields count as assigned on every other path.
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.name = name;
        this.template = template;
    }

    /**
     * For app code and the DAO. With id 0, insertion lets the database pick the id.
     */
    public CommandTemplate(int id, String name, String template) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(template, "template");
        this.id = id;
        this.name = name;
        this.template = template;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandTemplate)) {
            return false;
        }
        CommandTemplate commandTemplate = (CommandTemplate) other;
        return this.id == commandTemplate.id && Intrinsics.areEqual(this.name, commandTemplate.name) && Intrinsics.areEqual(this.template, commandTemplate.template);
    }

    public final int hashCode() {
        // Example: with id 1, name "a" (97) and template "b" (98), the hash is (97 + 31) * 31 + 98
        // = 4066.
        return this.template.hashCode() + ((this.name.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    public final String toString() {
        return "CommandTemplate(id=" + this.id + ", name=" + this.name + ", template=" + this.template + ")";
    }
}
