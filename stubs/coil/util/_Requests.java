package coil.util;

import coil.request.DefaultRequestOptions;

// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// its -Requests file class: the shared default request options.
public final class _Requests {
    public static final DefaultRequestOptions DEFAULT_REQUEST_OPTIONS = new DefaultRequestOptions();

    private _Requests() {
    }
}
