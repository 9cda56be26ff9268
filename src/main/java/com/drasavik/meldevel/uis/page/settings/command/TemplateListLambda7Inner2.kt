package com.drasavik.meldevel.uis.page.settings.command

/**
 * Empty callback, kept separate from the other one; it has no effect.
 */
internal object TemplateListLambda7Inner2 : () -> Unit {
    override fun invoke() {
    }
}
