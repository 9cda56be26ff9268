/*
 * Renders the body of a delete confirmation for the selected list items: a message giving the
 * selection count and a checkbox that toggles whether the files are removed as well. The caller
 * owns all three states. This composable only reads the count and the size sum, and writes only
 * deleteFile.
 */
package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drasavik.meldevel.uis.component.CheckBoxItem
import com.drasavik.meldevel.uis.component.toFileSizeText
import com.videosaver.meldevel.xdt.R

@Composable
fun VideoListPageSelectionContent(
    selectedItemIds: SnapshotStateList<String>,
    deleteFile: MutableState<Boolean>,
    selectedFileSizeSum: State<Long>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The localized message is a format string filled with the selection count, and reading
        // size here makes the text recompose as items change.
        Text(
            String.format(
                stringResource(R.string.common_delete_multiple_items_msg),
                selectedItemIds.size
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            color = colorResource(R.color.color_text_subtitle),
            fontSize = 16.sp
        )
        // Reading selectedFileSizeSum.value here keeps the label's parenthesized size in step with
        // the caller's running total.
        val checkTitle = "${stringResource(R.string.common_delete_file)} " +
                "(${selectedFileSizeSum.value.toFileSizeText()})"
        // Toggles whether the files themselves are deleted too
        val onCheckedToggle = remember(deleteFile) { { deleteFile.value = !deleteFile.value } }
        // The checkbox shows deleteFile's current value and flips it through the remembered
        // toggle, which is recreated only when a different state object is passed in.
        CheckBoxItem(
            modifier = Modifier.padding(start = 5.dp),
            checkTitle,
            deleteFile.value, onCheckedToggle
        )
    }
}
