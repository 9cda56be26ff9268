/*
 * Value pairing a SponsorEntity with an optional Tier, built by the serializer after decoding. The
 * constructor takes the decoder's seen-elements mask rather than checking values, and equality
 * compares both fields, with tier allowed to be null.
 */
package com.drasavik.meldevel.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 0)
public final class Node {
    public static final Node$Companion Companion = new Node$Companion();
    public final SponsorEntity sponsorEntity;
    public final Tier tier;

    public Node(int i, SponsorEntity sponsorEntity, Tier tier) {
        // both fields are required in the serialized form
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Node$$serializer.descriptor);
            throw null;
        }
        this.sponsorEntity = sponsorEntity;
        this.tier = tier;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the sponsorEntity hash plus the tier's monthlyPriceInDollars, or
        // plus 0 when tier is null.
        int i = this.sponsorEntity.hashCode() * 31;
        Tier tier = this.tier;
        return i + (tier == null ? 0 : tier.monthlyPriceInDollars);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node node = (Node) obj;
        if (!Intrinsics.areEqual(this.sponsorEntity, node.sponsorEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, node.tier)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Node(sponsorEntity=" + this.sponsorEntity + ", tier=" + this.tier + ")";
    }
}
