package coil

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import coil.disk.DiskCache
import coil.memory.EmptyStrongMemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealStrongMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.util._Utils
import kotlin.jvm.internal.Lambda
import okio.Path.Companion.toOkioPath

/**
 * Lazily creates the memory cache (classId 0) or the shared disk cache (any other classId).
 */
class `ImageLoader$Builder$build$1`(
    @JvmField val builder: `ImageLoader$Builder`,
    @JvmField val classId: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {

                val applicationContext = builder.applicationContext

                // The memory cache gets 15% of the app's heap class on low-RAM devices and 20%
                // otherwise. Any failure to reach ActivityManager falls back to 20%.
                val maxSizePercent = try {
                    val activityManager =
                        ContextCompat.getSystemService(applicationContext, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }

                // This one weak cache is shared by the strong cache and the returned
                // RealMemoryCache.
                val referenceCounter = RealWeakMemoryCache()

                // Memory cache.
                val maxSize = if (maxSizePercent > 0) {
                    val availableMemoryMB = try {
                        val activityManager =
                            ContextCompat.getSystemService(applicationContext, ActivityManager::class.java)!!
                        val largeHeap = applicationContext.applicationInfo.flags and
                                ApplicationInfo.FLAG_LARGE_HEAP != 0
                        if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
                    } catch (_: Exception) {
                        // This is the fallback when the heap class cannot be read.
                        256
                    }
                    (maxSizePercent * availableMemoryMB * 1024 * 1024).toInt()
                } else {
                    0
                }

                // A size of zero gives a strong cache that holds nothing.
                val strongMemoryCache: StrongMemoryCache = if (maxSize > 0) {
                    RealStrongMemoryCache(maxSize, referenceCounter)
                } else {
                    EmptyStrongMemoryCache(referenceCounter)
                }

                return RealMemoryCache(strongMemoryCache, referenceCounter)
            }

            else -> {
                val applicationContext = builder.applicationContext
                // The lock makes concurrent builders create at most one disk cache. Every later
                // call returns the stored one.
                return synchronized(Coil.`INSTANCE$1`) {
                    Coil.instance ?: DiskCache.Builder()
                            .apply {
                                directory = _Utils.getSafeCacheDir(applicationContext)
                                    .resolve("image_cache")
                                    .toOkioPath()
                            }
                            .build()
                            .also { Coil.instance = it }
                }
            }
        }
    }
}
