package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.runtime.MutableState

/**
 * Flips a dropdown's expanded state; used as a menu's onDismissRequest and as an
 * ExposedDropdownMenuBox's onExpandedChange. id is the merged lambda's number and changes nothing.
 */
class ToggleExpandedLambda(private val expanded: MutableState<Boolean>, private val id: Int) :
    () -> Unit, (Boolean) -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }

    /**
     * The Boolean from onExpandedChange is ignored, and the state flips whatever value was
     * requested.
     */
    override fun invoke(p1: Boolean) {
        invoke()
    }
}
