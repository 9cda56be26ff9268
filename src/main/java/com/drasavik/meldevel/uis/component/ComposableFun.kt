package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable

/**
 * A stored piece of composable content, drawn by calling [Invoke] from a composition.
 */
interface ComposableFun {
    /**
     * Lets composable content be held as an object with fields instead of a lambda. It must be
     * called from inside a composition.
     */
    @Composable
    fun Invoke()
}
