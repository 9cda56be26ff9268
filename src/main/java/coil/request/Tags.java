package coil.request;

import android.content.Context;

/**
 * App helper that R8 merged under this name: the application's context.
 */
public final class Tags {
    public static Context getContext() {
        return Tags$Companion.getContext$1();
    }
}
