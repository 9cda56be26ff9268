/*
 * A change callback that does nothing, for the read-only select field.
 */
package com.drasavik.meldevel.uis.page.settings.format

val AudioQualitySelectValueChange: (String) -> Unit = {

}
