/*
 * Another callback object; invoking it has no effect.
 */
package com.drasavik.meldevel.uis.component

object PreferenceItemVariant2Empty2 : () -> Unit {
    override fun invoke() {
    }
}
