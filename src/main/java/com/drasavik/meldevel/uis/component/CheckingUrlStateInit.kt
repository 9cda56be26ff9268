/*
 * Creates a new observable Boolean state starting at true; each invocation returns a separate
 * instance.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CheckingUrlStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        val checkingUrl = mutableStateOf(true)
        return checkingUrl
    }
}
