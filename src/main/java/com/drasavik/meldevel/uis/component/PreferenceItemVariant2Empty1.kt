/*
 * A callback object that does nothing when invoked.
 */
package com.drasavik.meldevel.uis.component

object PreferenceItemVariant2Empty1 : () -> Unit {
    override fun invoke() {
    }
}
