package com.drasavik.meldevel.uis.page

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.drasavik.meldevel.uis.page.download.FormatXPageKt
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared click action; classId 0 advances or dismisses the guide pager,
// 1 and 2 toggle the selected row on the format page.
class GuideDialogPageAction(
    private val currentPage: Int,      // page or row index this action belongs to
    private val list: Any,             // guide page list, or the selected-row state
    private val onDismissRequest: Any, // dismiss callback, or a state reset to -1
    private val coroutineScope: Any,   // coroutine scope, or a state reset to -1
    private val pagerState: Any,       // pager state, or a flag reset to false
    private val classId: Int
) : Function0<Unit> {

    /**
     * Every field is cast by classId, so the argument types must match the branch chosen.
     */
    override fun invoke() {
        when (classId) {
            // The last page is reached when currentPage equals the list size, so the list holds
            // one entry fewer than the page count.
            0 -> { // guide "Next" / "Got it" click
                @Suppress("UNCHECKED_CAST")
                if (currentPage == (list as ArrayList<*>).size) {
                    // last page: dismiss the guide
                    (onDismissRequest as Function0<Unit>).invoke()
                } else {
                    // The scroll suspends, so it runs in the caller's scope instead of blocking
                    // the click.
                    @Suppress("UNCHECKED_CAST")
                    (coroutineScope as CoroutineScope).launch { scrollToNextPage(pagerState as PagerState) }
                }
            }
            // A click on an unselected row clears the two index states and the flag, then selects
            // the row; a click on the selected row sets the selection to -1.
            1 -> { // row selection toggle
                @Suppress("UNCHECKED_CAST")
                if (FormatXPageKt.`_access$FormatPageImpl$lambda$13`(list as MutableState<Int>) != currentPage) {
                    FormatXPageKt.`_access$FormatPageImpl$lambda$20`(onDismissRequest as MutableState<Int>, -1)
                    FormatXPageKt.`_access$FormatPageImpl$lambda$17`(coroutineScope as MutableState<Int>, -1)
                    FormatXPageKt.`_access$FormatPageImpl$lambda$11`(pagerState as MutableState<Boolean>, false)
                    list.value = currentPage
                } else {
                    list.value = -1
                }
            }
            else -> { // row selection toggle
                @Suppress("UNCHECKED_CAST")
                if (FormatXPageKt.`_access$FormatPageImpl$lambda$13`(list as MutableState<Int>) != currentPage) {
                    FormatXPageKt.`_access$FormatPageImpl$lambda$20`(onDismissRequest as MutableState<Int>, -1)
                    FormatXPageKt.`_access$FormatPageImpl$lambda$17`(coroutineScope as MutableState<Int>, -1)
                    FormatXPageKt.`_access$FormatPageImpl$lambda$11`(pagerState as MutableState<Boolean>, false)
                    list.value = currentPage
                } else {
                    list.value = -1
                }
            }
        }
    }
}
