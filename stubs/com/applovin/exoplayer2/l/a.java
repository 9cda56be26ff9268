package com.applovin.exoplayer2.l;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Stand-in for the Assertions class of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated;
// the SDK jar clashes with the project's own com/applovin/exoplayer2 files): checkNotNull only.
public final class a {
    private a() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> @NonNull T b(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
