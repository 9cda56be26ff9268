package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R
import java.util.ArrayList

// "Next" / "Got it" label of the guide dialog's button.
@Composable
fun RowScope.GuideDialogNextLabel(currentPage: Int, list: ArrayList<*>) {
    // currentPage == list.size → last page: "Got it"; otherwise: "Next"
    Text(
        text = stringResource(
            if (currentPage == list.size) R.string.common_got_it_two else R.string.common_next
        ),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
}
