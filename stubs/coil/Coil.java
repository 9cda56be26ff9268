package coil;

import coil.disk.DiskCache;

// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// its SingletonDiskCache, which R8 merged into coil.Coil: the disk cache that all image loaders of the
// process share, and the lock that guards it.
public final class Coil {
    public static final Coil INSTANCE$1 = new Coil();
    /**
     * Unguarded here; coil sets it only inside its synchronized get.
     */
    public static DiskCache instance;

    private Coil() {
    }
}
