/*
 * Provides a close icon whose description is localized, so screen readers announce it.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.videosaver.meldevel.xdt.R

/**
 * The operator invoke lets callers write FormatCloseIcon() as if it were a composable function.
 */
object FormatCloseIcon{
     @Composable
     operator  fun invoke() {
        androidx.compose.material3.Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = stringResource(R.string.common_close)
        )
    }
}
