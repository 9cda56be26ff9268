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
 * Lazy list item for the video resolution field: a label above a dropdown of resolutions.
 */
class `FormatSettingXDialogsKt$VideoQuickSettingsDialog$2$1$1$2`(
    @JvmField val videoResolutionDelegate: MutableIntState
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {

        // Flags value 16 with a skipping composer means the item is unchanged and is skipped.
        if ((changed and 81) != 16 || !composer.skipping) {
            val modifier = Modifier.Companion
            val mod0 = 24f
            val mod1 = 12f
            // 24 dp above separates this field from the format field; 12 dp below separates the
            // label from the dropdown.
            val modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                modifier,
                0.0f, mod0, 0.0f, mod1
            )
            val stringResource =
                StringResources_androidKt.stringResource(R.string.common_video_resolution, composer)
            val sp = TextUnitKt.getSp(16)
            val colorResource = ColorResources_androidKt.colorResource(R.color.color_text, composer)
            TextKt.Text__4IGK_g(
                stringResource, modifier2,
                colorResource, sp, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 0x1fff0,
            )
            // opens the field group and the remember group, then reads the remembered value
            var expandedValue: Any? = `Animation$_CC`.m(composer, -801171391, -492369756)
            val empty = Composer.Companion.Empty
            if (expandedValue === empty) {
                // Dropdown starts collapsed; the state is remembered across recompositions of this
                // item.
                expandedValue = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(expandedValue)
            }
            composer.endReplaceableGroup()
            val expandedState = expandedValue as MutableState<*>
            composer.startReplaceableGroup(-492369756)
            var selectedValue = composer.rememberedValue()
            // Initial label comes from the stored quality preference, read only when no selection
            // is remembered yet.
            if (selectedValue === empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(
                    PreferenceUtil.getVideoResolutionDesc(PreferenceUtil.getInt("quality"))
                )
                composer.updateRememberedValue(selectedValue)
            }
            composer.endReplaceableGroup()
            val selectedState = selectedValue as MutableState<*>
            val expanded =
                FormatSettingXDialogsKt.`VideoQuickSettingsDialog$videoResolutionSelectField$lambda$23`(expandedState)
            // Toggle callback is cached and rebuilt only for a different expanded state object.
            composer.startReplaceableGroup(1157296644)
            val expandedChanged = composer.changed(expandedState)
            val rememberedToggle = composer.rememberedValue()
            val onExpandedChange = if (expandedChanged || rememberedToggle === empty)
                `UnsignedKt$$ExternalSyntheticCheckNotZero0`.m_4(expandedState, 26, composer)
            else rememberedToggle
            composer.endReplaceableGroup()
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(
                expanded, onExpandedChange as (Boolean) -> Unit, null,
                ComposableLambdaKt.composableLambda(
                    composer, -59384725,
                    `FormatSettingXDialogsKt$VideoQuickSettingsDialog$videoResolutionSelectField$2`(
                        modifier, expandedState, selectedState, videoResolutionDelegate
                    )
                ), composer, 3072, 4
            )
            // Closes the field group opened together with the first remember group.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }


    }
}
