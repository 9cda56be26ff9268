/*
 * Applies a menu choice. It picks a description for the chosen index from PreferenceUtil, stores
 * it as the visible label, records the index in audioFormat and closes the menu. The class is a
 * plain function object, so the menu passes it straight to onClick.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.drasavik.meldevel.utils.PreferenceUtil

// kind: 0 = audio format, 1 = audio quality, 2 = video format, otherwise video resolution
class AudioFormatSelectItemAction(
    private val index: Int,
    private val audioFormatText: MutableState<String>,
    private val audioFormat: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    /**
     * For example, kind 1 with index 2 sets the label to getAudioQualityDesc(2), sets audioFormat
     * to 2 and sets expanded to false. Every branch stores the raw index, so audioFormat holds the
     * selected position, not a value specific to the kind.
     */
    fun select() {
        when (this.kind) {
            0 -> {
                this.audioFormatText.value = PreferenceUtil.getAudioFormatDesc(this.index)
                this.audioFormat.intValue = this.index
                this.expanded.value = false
            }

            1 -> {
                this.audioFormatText.value = PreferenceUtil.getAudioQualityDesc(this.index)
                this.audioFormat.intValue = this.index
                this.expanded.value = false
            }

            2 -> {
                this.audioFormatText.value = PreferenceUtil.getVideoFormatDesc(this.index)
                this.audioFormat.intValue = this.index
                this.expanded.value = false
            }

            else -> {
                this.audioFormatText.value = PreferenceUtil.getVideoResolutionDesc(this.index)
                this.audioFormat.intValue = this.index
                this.expanded.value = false
            }
        }
    }

    /**
     * Delegating to select lets Compose call the instance as a click lambda.
     */
    override fun invoke() {
        this.select()
    }
}
