package coil

import android.app.ActivityManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import coil.disk.DiskCache
import coil.memory.RealMemoryCache
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Checks the lazily built caches and the JSON descriptor cases selected by id.
 */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun cacheLazyBuildsTheMemoryCacheAndOneSharedDiskCache() {
        val builder = `ImageLoader$Builder`(context)
        // A fifth of the app's memory class (not a low-RAM device).
        val memoryClass = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
        val memoryCache = `ImageLoader$Builder$build$1`(builder, 0).invoke() as RealMemoryCache
        // For example, a memoryClass of 192 gives 0.2 * 192 * 1024 * 1024 = 40265318.4 bytes,
        // truncated to 40265318.
        assertEquals((0.2 * memoryClass * 1024 * 1024).toInt(), memoryCache.maxSize)

        // The disk cache case runs with no singleton ImageLoader set.
        Coil.instance = null
        val diskCache = `ImageLoader$Builder$build$1`(builder, 1).invoke() as DiskCache
        assertEquals(context.cacheDir.resolve("image_cache").toOkioPath(), diskCache.directory)
        // Building the cache also creates its directory on disk.
        assertTrue(diskCache.directory.toFile().isDirectory)
        // Case 2 of a second builder returns the very same instance, so all builders share one
        // disk cache.
        assertSame(diskCache, `ImageLoader$Builder$build$1`(`ImageLoader$Builder`(context), 2).invoke())
    }

    @Test
    fun libraryCasesAreTheJsonElementDescriptors() {
        fun descriptor(id: Int) = `ImageLoader$Builder$build$3`(id).invoke() as SerialDescriptor
        assertEquals(JsonPrimitive.serializer().descriptor, descriptor(11))
        assertEquals(JsonNull.serializer().descriptor, descriptor(12))
        assertEquals("kotlinx.serialization.json.JsonLiteral", descriptor(13).serialName)
        assertEquals(PrimitiveKind.STRING, descriptor(13).kind)
        assertEquals(JsonObject.serializer().descriptor, descriptor(14))
        assertEquals(JsonArray.serializer().descriptor, descriptor(15))
        // An id outside 11..15 gets the same descriptor as INSTANCE15.
        assertSame(`ImageLoader$Builder$build$3`.INSTANCE15.invoke(), descriptor(99))
    }
}
