// Stand-in for coil 2 (io.coil-kt:coil; it can't be on the class path, the project's own coil/ files take its class names):
// the memory cache parts that an image loader builds: a strong cache of a given byte size (or an
// empty one) in front of a weak cache that shares what is still referenced. Only what the builder
// calls; the limit is readable as coil's maxSize.
package coil.memory

interface WeakMemoryCache

class RealWeakMemoryCache : WeakMemoryCache

interface StrongMemoryCache {
    val maxSize: Int
}

class RealStrongMemoryCache(override val maxSize: Int, @JvmField val weakMemoryCache: WeakMemoryCache) : StrongMemoryCache

/** Keeps nothing strongly. */
class EmptyStrongMemoryCache(@JvmField val weakMemoryCache: WeakMemoryCache) : StrongMemoryCache {
    override val maxSize get() = 0
}

class RealMemoryCache(
    @JvmField val strongMemoryCache: StrongMemoryCache,
    @JvmField val weakMemoryCache: WeakMemoryCache,
) {
    val maxSize: Int get() = strongMemoryCache.maxSize
}
