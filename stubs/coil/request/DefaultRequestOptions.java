package coil.request;

// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// the request defaults an image loader starts from (no member is read here).
public final class DefaultRequestOptions {
}
