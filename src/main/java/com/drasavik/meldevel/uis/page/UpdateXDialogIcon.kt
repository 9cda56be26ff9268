/*
 * Supplies a composable lambda drawing the outlined NewReleases material icon with no
 * accessibility label.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NewReleases
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val UpdateXDialogIcon: @Composable () -> Unit = {
    Icon(Icons.Outlined.NewReleases, null)
}
