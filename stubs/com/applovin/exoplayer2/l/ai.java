package com.applovin.exoplayer2.l;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Stand-in for the Util class of the ExoPlayer copy that the AppLovin SDK bundles (obfuscated; the
// SDK jar clashes with the project's own com/applovin/exoplayer2 files): castNonNull only.
public final class ai {
    private ai() {
    }

    /** Casts a value that the caller knows is not null, without a check. */
    public static <T> @NonNull T a(@Nullable T value) {
        return value;
    }
}
