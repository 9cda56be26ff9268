/*
 * Supplies the icons for a download screen and a preview that renders DownloadPageImpl with fixed
 * sample arguments. All three icons keep their drawable colors through Color.Unspecified.
 * CookiesHowIcon has no content description, while the settings and history icons give localized
 * descriptions for accessibility.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.drasavik.meldevel.DownloaderX
import com.videosaver.meldevel.xdt.R

val CookiesHowIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.cookies_how),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

val SettingsIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.home_icon_setting),
        contentDescription = stringResource(R.string.common_settings),
        tint = Color.Unspecified
    )
}

val DownloadsHistoryIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.home_icon_download),
        contentDescription = stringResource(R.string.common_downloads_history),
        tint = Color.Unspecified
    )
}

val PreviewDownloadX1 = @Composable {
    // Arrangement.Top and Alignment.Start are Column's defaults, so this wrapper only stacks the
    // page with no extra layout.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional, so a reordering of DownloadPageImpl's parameters would
        // silently shift values of the same type, such as the four Booleans or the empty lambdas,
        // without a compile error. The empty lambdas make every interaction in the preview do
        // nothing.
        DownloadPageImpl(
            DownloaderX.State.DownloadingVideo,
            DownloaderX.DownloadTaskItem(),
            DownloadViewModel.ViewState(),
            DownloaderX.ErrorState(),
            true,
            false,
            false,
            true,
            null,
            99,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            true,
            null,
            {}
        )
    }
}
