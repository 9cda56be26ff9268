package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.runtime.MutableState

/**
 * Change handler of the page's checkboxes: flips the boolean state it was built with. [flag] is
 * the handler's id (the remove dialog's "delete file" box uses 1).
 */
class VideoListPageLambda(
    private val state: MutableState<Boolean>,
    private val flag: Int
) : () -> Unit {
    /**
     * flag plays no part here. Every instance only flips its state.
     */
    override fun invoke() {
        state.value = !state.value
    }
}
