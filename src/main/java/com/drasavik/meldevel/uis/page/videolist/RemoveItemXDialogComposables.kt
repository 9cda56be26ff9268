/*
 * Keeps one composable lambda on a singleton object that draws the delete-info message as a bold
 * heading.
 */
package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.videosaver.meldevel.xdt.R

object `ComposableSingletons$RemoveItemXDialogKt` {
    /**
     * The color is read from the color_text resource, so qualified variants such as night mode
     * apply, while size stays fixed at 17sp.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.common_delete_info),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
