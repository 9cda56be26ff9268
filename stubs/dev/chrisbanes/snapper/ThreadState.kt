// Stand-in for kotlinx.coroutines.internal.ThreadState (package-private in kotlinx-coroutines, so
// the merged snapper code can't reach it): the accumulator of the fold that updates each
// ThreadContextElement of a context, keeping the old values and the elements by index.
package dev.chrisbanes.snapper

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * There is no append or restore here, unlike kotlinx's ThreadState.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var i = 0
}
