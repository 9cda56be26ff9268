package com.drasavik.meldevel.uis.component

/**
 * A shared callback that does nothing. Every use refers to this one object.
 */
private data object PreferenceSwitchWithDividerNoOp1:()->Unit {
    override fun invoke() {}
}
