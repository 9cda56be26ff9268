package com.drasavik.meldevel.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A sponsor's tier; its only field is the monthly price in whole dollars.
 */
@StabilityInferred(parameters = 0)
public final class Tier {
    public final int monthlyPriceInDollars;

    /**
     * Bit 0 marks monthlyPriceInDollars as present; it is required.
     */
    public Tier(int i, int monthlyPriceInDollars) {
        // Only bit 0 is tested, so extra bits do not matter. For example, mask 3 passes because 3
        // & 1 = 1.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Tier$$serializer.descriptor);
            throw null;
        }
        this.monthlyPriceInDollars = monthlyPriceInDollars;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tier)) {
            return false;
        }
        return this.monthlyPriceInDollars == ((Tier) other).monthlyPriceInDollars;
    }

    public final int hashCode() {
        // The price itself is the hash. This matches equals, which compares only this field.
        return this.monthlyPriceInDollars;
    }

    public final String toString() {
        return "Tier(monthlyPriceInDollars=" + this.monthlyPriceInDollars + ")";
    }
}
