/*
 * Maps a pager page index to one of three guide screens, each centered across the full page width.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope

val GuideXDialogPageContent: @Composable PagerScope.(page: Int) -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Indexes outside 0..2 match no branch, so the Box renders empty.
        when (it) {
            0 -> GuideOne()
            1 -> GuideTwo()
            2 -> GuideThree()
        }
    }
}
