/*
 * Supplies ready-made composable lambdas for a prompt about settings before a download: a close
 * icon, a done-all icon, a centered heading, and cancel and start-download labels. The two labels
 * share one text style with 8dp vertical padding and 16sp font, so the buttons that host them have
 * matching heights.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

/**
 * A tint of Color.Unspecified draws the drawable in its own colors instead of recoloring it with
 * the content color, and the null description keeps this icon out of accessibility announcements.
 */
val DialogCloseIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.home_icon_close),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can be
 * passed straight in as a button's content.
 */
val CancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel),
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = 16.sp
    )
}

val StartDownloadButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_start_download),
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = 16.sp
    )
}

val DoneAllIcon = @Composable {
    Icon(
        imageVector = Icons.Outlined.DoneAll,
        contentDescription = null
    )
}

/**
 * Centering matters when the text wraps, because each wrapped line is then centered as well.
 */
val SettingsBeforeDownloadText = @Composable {
    Text(
        text = stringResource(R.string.common_settings_before_download),
        textAlign = TextAlign.Center
    )
}
