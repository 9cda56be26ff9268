package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.animation.core.`Animation$_CC`
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt

import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

import kotlin.`UnsignedKt$$ExternalSyntheticCheckNotZero0`
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item for the video format field: a label above a dropdown of formats.
 */
class `FormatSettingXDialogsKt$VideoQuickSettingsDialog$2$1$1$1`(
    @JvmField val videoFormatDelegate: MutableIntState
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // For a three-argument item lambda the change flags sit in bits 0b1010001; 16 means
        // unchanged, which allows skipping.
        if ((changed and 81) != 16 || !composer.skipping) {
            val modifier = Modifier.Companion
            val mod0 = 12f
            val modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                modifier,
                0.0f,
                0.0f,0.0f,mod0
            )
            val stringResource =
                StringResources_androidKt.stringResource(R.string.common_video_format_preference, composer)
            val sp = TextUnitKt.getSp(16)
            val colorResource = ColorResources_androidKt.colorResource(R.color.color_text, composer)
            TextKt.Text__4IGK_g(
                stringResource, modifier2,
                colorResource, sp, null,
                null, null, 0L,
                null, null, 0L,
                0,false, 0, 0,
                null, null, composer, 0xc30, 0, 0x1fff0
            )
            // opens the field group and the remember group, then reads the remembered value
            var expandedValue: Any? = `Animation$_CC`.m(composer, 741093974, -492369756)
            val empty = Composer.Companion.Empty
            if (expandedValue === empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(expandedValue)
            }
            composer.endReplaceableGroup()
            val expandedState = expandedValue as MutableState<*>
            composer.startReplaceableGroup(-492369756)
            var selectedValue = composer.rememberedValue()
            // The initial selection label is read from the stored video_format preference only
            // once, when nothing is remembered yet; later preference changes do not refresh it
            // while the item stays composed.
            if (selectedValue === empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(
                    PreferenceUtil.getVideoFormatDesc(PreferenceUtil.getInt("video_format"))
                )
                composer.updateRememberedValue(selectedValue)
            }
            composer.endReplaceableGroup()
            val selectedState = selectedValue as MutableState<*>
            val expanded =
                FormatSettingXDialogsKt.`VideoQuickSettingsDialog$videoFormatSelectField$lambda$30`(expandedState)
            // The toggle callback is rebuilt only when a different expanded state object is
            // passed, keeping its identity otherwise.
            composer.startReplaceableGroup(1157296644)
            val expandedChanged = composer.changed(expandedState)
            val rememberedToggle = composer.rememberedValue()
            val onExpandedChange = if (expandedChanged || rememberedToggle === empty)
                `UnsignedKt$$ExternalSyntheticCheckNotZero0`.m_4(expandedState, 25, composer)
            else rememberedToggle
            composer.endReplaceableGroup()
            // Dropdown content receives the expanded and selected states plus the format delegate
            // so a pick can update all of them.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(
                expanded, onExpandedChange as (Boolean) -> Unit,
                null,
                ComposableLambdaKt.composableLambda(
                    composer, 670014336,
                    `FormatSettingXDialogsKt$VideoQuickSettingsDialog$videoFormatSelectField$2`(
                        modifier, expandedState, selectedState, videoFormatDelegate
                    )
                ), composer, 3072, 4
            )
            // Closes the field group opened together with the remember group above.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
