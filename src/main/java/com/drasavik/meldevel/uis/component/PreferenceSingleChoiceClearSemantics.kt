/*
 * An empty semantics block: passed to clearAndSetSemantics, it removes a node's semantics and adds
 * none.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PreferenceSingleChoiceClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
