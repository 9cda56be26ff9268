package dev.chrisbanes.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class SnapperFragmentsTest {
    /**
     * With the item below at offset 0 and size 300, 1000 − 300 = 700 and half of that is 350.
     */
    private val layout = object : SnapperLayoutInfo() {
        override val endScrollOffset = 1000
    }
    private val item = LazyListSnapperLayoutItemInfo(object : LazyListItemInfo {
        override val index = 2
        override val key: Any = 2
        override val offset = 0
        override val size = 300
        override val contentType: Any? = null
    })

    @Suppress("UNCHECKED_CAST")
    private fun <R> fold(id: Int) = SnapOffsetsEnd1(id) as (R, CoroutineContext.Element) -> R

    @Test
    fun snapOffsetsIndexAndFlingDistance() {
        assertEquals(700, SnapOffsetsEnd1(0)(layout, item))
        assertEquals(350, SnapOffsetsEnd1(17)(layout, item))
        // instance18 gives 0 for the same layout and item.
        assertEquals(0, SnapOffsetsEnd1.instance18(layout, item))
        assertEquals(5, SnapperFlingBehaviorDefaultsSnapIndex1(0)(layout, 3, 5))
        // MAX_VALUE puts no limit on the fling distance.
        assertEquals(Float.MAX_VALUE, SnapperFlingBehaviorDefaults.MaximumFlingDistance(layout))
    }

    @Test
    fun contextFolds() {
        val name = CoroutineName("a")
        val job = Job()
        val context = name + Dispatchers.Unconfined
        // plus keeps the interceptor outermost, as the library's plus does
        val plus = SnapOffsetsEnd1.instance20(context, job) as CoroutineContext
        assertEquals(context + job, plus)
        // Keeping the last element visited leaves the dispatcher, so it folds last.
        assertSame(Dispatchers.Unconfined, plus.fold<CoroutineContext.Element?>(null) { _, e -> e })
        assertEquals(plus, SnapOffsetsEnd1.instance21(context, job))
        // the text of a context, its element count
        assertEquals(plus.toString(), "[" + plus.fold("", fold<String>(19)) + "]")
        // Name, job and dispatcher: 3 elements.
        assertEquals(3, plus.fold(0, fold<Any>(24)))
        assertEquals(true, fold<Any>(23)(name, CoroutineName("a")))
        assertEquals(false, fold<Any>(22)(false, name))
        assertSame(Dispatchers.Unconfined, plus[ContinuationInterceptor])
    }

    @Test
    fun threadContextFolds() {
        val local = ThreadLocal<String>().apply { set("old") }
        val first = local.asContextElement("new")
        val context = CoroutineName("a") + first
        // One thread element folds to that element; two fold to their count.
        assertSame(first, context.fold(0, fold<Any?>(25)))
        assertEquals(2, (context + ThreadLocal<Int>().asContextElement(1)).fold(0, fold<Any?>(25)))
        assertSame(first, context.fold(null, fold<Any?>(26)))

        // The fold puts "new" into the thread local and keeps "old" in the state.
        val state = context.fold(ThreadState(context, 1), fold(27))
        assertEquals(listOf("old"), state.values.toList())
        assertSame(first, state.elements[0])
        assertEquals(1, state.i)
        assertEquals("new", local.get())
        // The thread local would otherwise carry into later tests on this thread.
        local.remove()
    }
}
