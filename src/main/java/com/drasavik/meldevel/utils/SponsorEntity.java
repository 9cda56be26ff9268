package com.drasavik.meldevel.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The sponsor of a Node: the account's login and the address of its avatar image.
 */
@StabilityInferred(parameters = 0)
public final class SponsorEntity {
    public final String login;
    public final String avatarUrl;

    /**
     * Bit 0 marks login and bit 1 avatarUrl as present; both are required.
     */
    public SponsorEntity(int i, String login, String avatarUrl) {
        // Only the two field bits are checked. For example, mask 1 (login alone) fails, and the
        // exception reports the missing avatarUrl through the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SponsorEntity$$serializer.descriptor);
            // Never reached, because throwMissingFieldException always throws.
            throw null;
        }
        this.login = login;
        this.avatarUrl = avatarUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SponsorEntity)) {
            return false;
        }
        SponsorEntity sponsorEntity = (SponsorEntity) other;
        return Intrinsics.areEqual(this.login, sponsorEntity.login) && Intrinsics.areEqual(this.avatarUrl, sponsorEntity.avatarUrl);
    }

    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal objects hash alike: 31 times
        // login's hash plus avatarUrl's hash.
        return this.avatarUrl.hashCode() + (this.login.hashCode() * 31);
    }

    public final String toString() {
        return "SponsorEntity(login=" + this.login + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
