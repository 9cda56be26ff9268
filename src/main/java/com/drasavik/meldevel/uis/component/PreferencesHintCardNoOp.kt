/*
 * Defines a private singleton function object whose invocation does nothing, with equality and
 * toString from data object.
 */
package com.drasavik.meldevel.uis.component

private data object PreferencesHintCardNoOp:()->Unit {
    override fun invoke() {}
}
