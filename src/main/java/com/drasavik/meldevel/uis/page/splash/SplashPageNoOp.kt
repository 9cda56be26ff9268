/*
 * Callback taking no arguments whose invoke does nothing when called.
 */
package com.drasavik.meldevel.uis.page.splash

object SplashPageNoOp : () -> Unit {
    override fun invoke() {
    }
}
