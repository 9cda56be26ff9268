package com.drasavik.meldevel.uis.component

/**
 * Does nothing when invoked, for dialogs whose dismiss needs no action.
 */
object HelpDialogNoOp : () -> Unit {
    override fun invoke() {}
}
