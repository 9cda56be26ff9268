// Reaches a library type that is not public at source level (CombinedContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.chrisbanes.snapper

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * A single two-argument function whose behaviour is chosen by field: invoke routes each field
 * value to snap offset arithmetic, a composable label, coroutine context merging or a fold step.
 */
class SnapOffsetsEnd1(val field: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared instances, one per field value these methods handle. Values 0 and 17 have no entry
     * here, so those branches need an instance made with the constructor.
     */
    companion object {
        val instance1 = SnapOffsetsEnd1(1)
        val instance2 = SnapOffsetsEnd1(2)
        val instance3 = SnapOffsetsEnd1(3)
        val instance4 = SnapOffsetsEnd1(4)
        val instance5 = SnapOffsetsEnd1(5)
        val instance6 = SnapOffsetsEnd1(6)
        val instance7 = SnapOffsetsEnd1(7)
        val instance8 = SnapOffsetsEnd1(8)
        val instance9 = SnapOffsetsEnd1(9)
        val instance10 = SnapOffsetsEnd1(10)
        val instance11 = SnapOffsetsEnd1(11)
        val instance12 = SnapOffsetsEnd1(12)
        val instance13 = SnapOffsetsEnd1(13)
        val instance14 = SnapOffsetsEnd1(14)
        val instance15 = SnapOffsetsEnd1(15)
        val instance16 = SnapOffsetsEnd1(16)
        val instance18 = SnapOffsetsEnd1(18)
        val instance19 = SnapOffsetsEnd1(19)
        val instance20 = SnapOffsetsEnd1(20)
        val instance21 = SnapOffsetsEnd1(21)
        val instance22 = SnapOffsetsEnd1(22)
        val instance23 = SnapOffsetsEnd1(23)
        val instance24 = SnapOffsetsEnd1(24)
        val instance25 = SnapOffsetsEnd1(25)
        val instance26 = SnapOffsetsEnd1(26)
        val instance27 = SnapOffsetsEnd1(27)
    }

    // A compiled composable lambda is invoked with the composer and the changed flags.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Dispatches on field and casts both arguments to what that branch expects. An argument of the
     * wrong type throws ClassCastException rather than falling through to another branch.
     */
    override fun invoke(layout: Any?, item: Any?): Any? {
        return when (this.field) {
            // This offset puts the item's end at the layout's end: with endScrollOffset 1000 and
            // size 300, the item starts at 700.
            0 -> {
                val layoutInfo = layout as SnapperLayoutInfo
                val item = item as LazyListSnapperLayoutItemInfo
                layoutInfo.endScrollOffset - item.size
            }

            // Centers the item: (1000 - 300) / 2 = 350. Integer division drops a trailing half, so
            // 1000 and 301 give 349.
            17 -> {
                val layoutInfo = layout as SnapperLayoutInfo
                val item = item as LazyListSnapperLayoutItemInfo
                (layoutInfo.endScrollOffset - item.size) / 2
            }

            // Start alignment gives offset 0. The casts still run, so wrong argument types fail
            // here too.
            18 -> {
                layout as SnapperLayoutInfo
                item as LazyListSnapperLayoutItemInfo
                0
            }

            in 1..16 -> {
                // Arguments arrive as the composer and then the changed flags. Unit is returned
                // because the composable overload returns nothing.
                invoke(layout as Composer, (item as Number).toInt())
                Unit
            }

            // The argument order swaps here: the accumulated context comes first and the element
            // second.
            20, 21 -> invoke(item as CoroutineContext.Element, layout as CoroutineContext)

            else -> combine(layout, item)
        }
    }

    /**
     * Field 20 merges element into acc and keeps any ContinuationInterceptor in the outermost,
     * last position. Every other field falls back to CoroutineContext.plus.
     */
    operator fun invoke(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (this.field) {
            20 -> {
                var result: CoroutineContext = element
                // Removes any existing entry with the element's key, so the new element replaces
                // it instead of being added twice.
                val minusKey = acc.minusKey(element.key)
                val emptyCoroutineContext = EmptyCoroutineContext
                // If nothing else remains, the result is just the element.
                if (minusKey !== emptyCoroutineContext) {
                    val cd = ContinuationInterceptor
                    // Whether an interceptor is left decides how the result is nested.
                    val continuationInterceptor = minusKey[cd]
                    if (continuationInterceptor == null) {
                        result = CombinedContext(minusKey, element)
                    } else {
                        // Example: acc holds A and interceptor I, and the element is B. Then left
                        // is A, so the result nests (A, B) inside a context that ends with I.
                        val left = minusKey.minusKey(cd)
                        if (left === emptyCoroutineContext) {
                            // Only the interceptor remained, so the element goes on the left and
                            // the interceptor on the right.
                            result = CombinedContext(element, continuationInterceptor)
                        } else {
                            result =
                                CombinedContext(
                                    CombinedContext(left, element),
                                    continuationInterceptor
                                )
                        }
                    }
                }
                return result
            }

            else -> {
                return acc.plus(element)
            }
        }
    }

    /**
     * Fold steps for fields 19 and 22 to 27; each step returns the new accumulator.
     */
    @Suppress("UNCHECKED_CAST")
    private fun combine(acc: Any?, element: Any?): Any? {
        when (this.field) {
            19 -> {
                acc as String
                element as CoroutineContext.Element
                // Joins element descriptions: "" with E1 gives "E1", and then with E2 gives "E1,
                // E2".
                return if (acc.length == 0) element.toString()
                else acc + ", " + element
            }

            22 -> {
                // Returns the accumulator unchanged and ignores the element.
                return acc as Boolean
            }

            23 -> {
                return acc == element
            }

            24 -> {
                // Counts the elements: starting from 0, three elements yield 3.
                val count = (acc as Number).toInt()
                return count + 1
            }

            25 -> {
                element as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1. From 0, the first ThreadContextElement is
                    // returned itself; a second one then yields 2, and each later one adds one.
                    // Other elements leave acc unchanged.
                    val count = (acc as? Int) ?: 1
                    return if (count == 0) element else count + 1
                }
                return acc
            }

            26 -> {
                acc as ThreadContextElement<*>?
                element as CoroutineContext.Element
                // Keeps the first ThreadContextElement seen; the result stays null until one
                // appears.
                return if (acc != null) acc else if (element is ThreadContextElement<*>) element else null
            }

            else -> {
                // Any other field, 27 among the instances, treats acc as a ThreadState and records
                // each ThreadContextElement in it.
                acc as ThreadState
                element as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    element as ThreadContextElement<Any?>
                    // The return value of updateThreadContext is the previous state, which
                    // restoreThreadContext expects to receive later.
                    val updateThreadContext =
                        element.updateThreadContext(acc.context)
                    val index = acc.i
                    // The value and its element are written at the slot read from acc.i, which
                    // then advances by one. The arrays need room for every such element, or this
                    // throws ArrayIndexOutOfBoundsException.
                    acc.values[index] = updateThreadContext
                    acc.i = index + 1
                    acc.elements[index] = element
                }
                return acc
            }
        }
    }

    /**
     * Calls content through its runtime function shape with the composer and the changed flags, so
     * Content runs inside the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Emits one settings label for each field value, with texts taken from string resources.
     */
    @Composable
    fun Content() {
        when (this.field) {
            1 -> {
                Text(stringResource(R.string.common_subtitle_language))
            }

            2 -> {
                Text(stringResource(R.string.common_convert_subtitle))
            }

            // Field 3 emits nothing.
            3 -> {
            }

            4 -> {
                Text(stringResource(R.string.common_sponsorblock))
            }

            5 -> {
                Text(stringResource(R.string.common_sponsorblock_categories))
            }

            6 -> {
                // The headings for 6 and 8 use the text color at 18sp, while the entries for 9 and
                // 10 use 16sp.
                Text(
                    stringResource(R.string.common_general_settings),
                    color = colorResource(R.color.color_text),
                    fontSize = 18.sp
                )
            }

            7 -> {
                Text(stringResource(R.string.common_update))
            }

            8 -> {
                Text(
                    stringResource(R.string.common_cookies),
                    color = colorResource(R.color.color_text),
                    fontSize = 18.sp
                )
            }

            9 -> {
                Text(
                    stringResource(R.string.common_export_to_clipboard),
                    color = colorResource(R.color.color_text),
                    fontSize = 16.sp
                )
            }

            10 -> {
                Text(
                    stringResource(R.string.common_clear_all_cookies),
                    color = colorResource(R.color.color_text),
                    fontSize = 16.sp
                )
            }

            11 -> {
                // A fixed literal that is not taken from resources.
                Text("URL")
            }

            12 -> {
                Text(stringResource(R.string.common_rate_limit))
            }

            13 -> {
                Text(stringResource(R.string.common_max_rate))
            }

            14 -> {
                Text("K")
            }

            15 -> {
                Text(stringResource(R.string.common_concurrent_download))
            }

            else -> {
                // Field 16 lands here, as would any value outside 1 to 15.
                Text(
                    stringResource(R.string.common_network),
                    color = colorResource(R.color.color_text),
                    fontSize = 18.sp
                )
            }
        }
    }
}
