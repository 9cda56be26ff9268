package coil

import android.content.Context
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions
import coil.util._Requests

class `ImageLoader$Builder`(context: Context) {
    /**
     * Only the application context is kept, so the builder holds no Activity.
     */
    @JvmField val applicationContext: Context = context.applicationContext
    @JvmField val options = ImageLoaderOptions()
    @JvmField val defaults: DefaultRequestOptions = _Requests.DEFAULT_REQUEST_OPTIONS
}
