/*
 * A reusable no-argument callback whose invocation does nothing.
 */
package com.drasavik.meldevel.uis.component

object CheckingUrlDialogNoOp : () -> Unit {
    override fun invoke() {}
}
