// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// the disk cache and its builder: a folder whose size limit is 2% of the size of its volume,
// between 10 MB and 250 MB.
package coil.disk

import android.os.StatFs
import okio.Path

interface DiskCache {
    val directory: Path
    val maxSize: Long

    class Builder {
        var directory: Path? = null

        fun build(): DiskCache {
            val directory = checkNotNull(directory) { "directory == null" }
            val dir = directory.toFile().apply { mkdirs() }
            val maxSize = try {
                val stats = StatFs(dir.absolutePath)
                (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong()
                    .coerceIn(10L * 1024 * 1024, 250L * 1024 * 1024)
            } catch (_: Exception) {
                10L * 1024 * 1024
            }
            return RealDiskCache(directory, maxSize)
        }
    }
}

/**
 * Keeps only folder and limit; coil's cache stores entries too.
 */
class RealDiskCache(override val directory: Path, override val maxSize: Long) : DiskCache
