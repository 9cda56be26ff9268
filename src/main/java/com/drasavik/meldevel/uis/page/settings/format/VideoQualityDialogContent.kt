package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drasavik.meldevel.uis.component.ConfirmButton2
import com.drasavik.meldevel.uis.component.DismissButton
import com.videosaver.meldevel.xdt.R

/**
 * Composable content of the video quality dialog: a column with title, description, a lazy list of
 * choices, then confirm and dismiss buttons.
 */
@Composable
fun VideoQualityDialogContent(
    videoResolutionDelegate: MutableState<Int>,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Column {
        // Title is 17 sp bold in the text colour.
        Text(
            text = stringResource(R.string.common_video_quality),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // Full width with 12 dp above and below, separating the description from the title and
        // from the list.
        // Body text starts from bodyLarge, then size 14 sp and the subtitle colour override
        // it.
        Text(
            text = stringResource(R.string.common_video_quality_desc),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp),
            color = colorResource(R.color.color_text_subtitle),
            fontSize = 14.sp,
            style = MaterialTheme.typography.bodyLarge
        )
        // The list content lambda is keyed on the resolution state; a different state object
        // rebuilds it, otherwise the remembered lambda is reused so the list is not recomposed
        // needlessly.
        val listContent: LazyListScope.() -> Unit = remember(videoResolutionDelegate) {
            { videoQualityItems(videoResolutionDelegate) }
        }
        LazyColumn(content = listContent)

        // 20 dp top padding separates the confirm button from the list.
        // The confirm callback captures all three values, so a change to any one of them
        // rebuilds and stores it; otherwise the remembered instance keeps its identity.
        val okButton = remember(videoResolutionDelegate, onConfirm, onDismissRequest) {
            onVideoQualityConfirm(videoResolutionDelegate, onConfirm, onDismissRequest)
        }
        ConfirmButton2(modifier = Modifier.padding(top = 20.dp), onClick = okButton)
        DismissButton(onClick = onDismissRequest)
    }
}
