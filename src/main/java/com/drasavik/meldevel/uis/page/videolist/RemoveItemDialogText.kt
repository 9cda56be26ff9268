/*
 * Composes the body of the remove dialog: a message with the item title inserted, above a checkbox
 * tied to a shared Boolean state. The checkbox shows deleteFileDelegate as its checked value, and
 * its click handler is a VideoListPageLambda built on that same state with flag 1, so the caller's
 * state is what the checkbox shows.
 */
package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.component.CheckBoxItem
import com.videosaver.meldevel.xdt.R

class RemoveItemDialogText(
    private val deleteFileDelegate: MutableState<Boolean>,
    private val detailState: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // detailState must hold a VideoListViewModel.VideoDetailViewState here, or the cast
            // throws; its title fills the placeholder in the format string.
            val formatInfo = stringResource(id = R.string.common_delete_info_msg).format(
                (detailState.value as VideoListViewModel.VideoDetailViewState).title)
            Text(
                text = formatInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                fontSize = 16.sp,
                color = colorResource(id = R.color.color_text_subtitle)
            )
            // remember, keyed on deleteFileDelegate, keeps one click handler across recompositions
            // and builds a new one only when a different state object is passed.
            CheckBoxItem(modifier = Modifier.padding(start = 5.dp)
                , text = stringResource(id = R.string.common_delete_file)
                , checked = deleteFileDelegate.value
                , onClick = remember(deleteFileDelegate)
                { VideoListPageLambda(deleteFileDelegate
                    , flag = 1) })
        }
    }

}
