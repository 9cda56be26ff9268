package coil.util;

import android.content.Context;

import java.io.File;

// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// its -Utils file class: the app's cache folder, made if missing.
public final class _Utils {
    private _Utils() {
    }

    public static File getSafeCacheDir(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null");
        }
        cacheDir.mkdirs();
        return cacheDir;
    }
}
