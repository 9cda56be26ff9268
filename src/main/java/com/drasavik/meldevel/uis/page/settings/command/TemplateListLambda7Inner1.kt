package com.drasavik.meldevel.uis.page.settings.command

/**
 * Empty callback: invoking it does nothing.
 */
internal object TemplateListLambda7Inner1 : () -> Unit {
    override fun invoke() {
    }
}
