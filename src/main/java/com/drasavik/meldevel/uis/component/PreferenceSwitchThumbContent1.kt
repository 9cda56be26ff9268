package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The field is non-null, so a null checkedIcon has to be handled before this is built.
 */
private class PreferenceSwitchThumbContent1(private val checkedIcon:ImageVector):ComposableFun {
    @Composable
    override fun Invoke() {
        // The icon is decorative, with no description, and is sized to fit the switch thumb.
        Icon(
            imageVector = checkedIcon,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize)
        )
    }
}
