package coil.util;

// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// an image loader's private options (no member is read here).
public final class ImageLoaderOptions {
}
