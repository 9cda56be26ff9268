/*
 * Defines a callback that takes a string and does nothing when called.
 */
package com.drasavik.meldevel.uis.page.settings.format

val onAudioFormatSelect:(String) -> Unit = {}
