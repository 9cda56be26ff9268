package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.animation.core.`Animation$_CC`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$_CC`
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import com.drasavik.meldevel.uis.component.ButtonsXKt
import com.drasavik.meldevel.uis.page.`WelcomeXDialogKt$WelcomeDialog$1$2$1$1$2$1$1`
import com.videosaver.meldevel.xdt.R

import kotlin.`UnsignedKt$$ExternalSyntheticCheckNotZero0`
import kotlin.jvm.internal.Lambda

/**
 * Composable content of the video quality dialog: a column with title, description, a lazy list of
 * choices, then confirm and dismiss buttons. The first constructor argument is not stored.
 */
class `FormatSettingXDialogsKt$VideoQualityDialog$3`(
    i: Int,
    @JvmField val videoResolutionDelegate: MutableState<Int>,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismissRequest: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0b1011 of changed hold the parameter-change flags; a value of 2 means nothing
        // changed, so the whole body may be skipped when the composer is skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier.Companion
            val arrangement = Arrangement
            val top = arrangement.Top
            val start = Alignment.Companion.Start
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val currentComposeNodeAdapter = ComposeUiNode.Companion.Constructor
            val cLambda = LayoutKt.modifierMaterializerOf(modifier)
            // Node creation below needs a UI applier; any other applier is a misuse and fails here
            // before a node is touched.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused so its state survives.
            if (composer.inserting) {
                composer.createNode(currentComposeNodeAdapter)
            } else {
                composer.useNode()
            }
            // Measure policy and composition locals are written through Updater, which only
            // touches the node when the value differs from the last one set.
            Updater.set_impl(
                composer,
                columnMeasurePolicy,
                ComposeUiNode.Companion.SetMeasurePolicy
            )
            Updater.set_impl(
                composer,
                compositionLocalMap,
                ComposeUiNode.Companion.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is stored on the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (composer.inserting || compoundKeyHash != composer.rememberedValue()) {
                // stores the new key hash on the node
                `Animation$_CC`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }

            // applies the materialized modifier and opens the content group
            `Animation$_CC`.m(0, cLambda, SkippableUpdater(composer), composer, 2058660585)
            val stringResource = StringResources_androidKt.stringResource(
                R.string.common_video_quality,
                composer
            )
            // Title is 17 sp bold in the text colour; the mask 0x1ffd2 marks every parameter left
            // at its default except text, colour, size and weight.
            val sp = TextUnitKt.getSp(17)
            val colorResource = ColorResources_androidKt.colorResource(R.color.color_text, composer)
            val weight = FontWeight.Companion.Bold
            TextKt.Text__4IGK_g(
                stringResource, null,
                colorResource, sp, null, weight, null,
                0L, null, null, 0L,
                0, false, 0,
                0, null, null, composer, 0x30c00, 0, 0x1ffd2
            )
            val fwf = 1.0f
            val pd = 12f
            // Full width with 12 dp above and below, separating the description from the title and
            // from the list.
            val modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                SizeKt.fillMaxWidth(modifier,
                    fwf), 0.0f, pd, 0.0f,
                pd
            )
            val stringResource2 = StringResources_androidKt.stringResource(
                R.string.common_video_quality_desc,
                composer
            )
            val bodyLarge = MaterialTheme.getTypography(composer).bodyLarge
            val sp2 = TextUnitKt.getSp(14)
            val colorResource2 = ColorResources_androidKt.colorResource(
                R.color.color_text_subtitle,
                composer
            )
            // Body text starts from bodyLarge, then size 14 sp and the subtitle colour override
            // it.
            TextKt.Text__4IGK_g(
                stringResource2, modifier2,
                colorResource2, sp2,
                null, null, null,
                0L, null, null, 0L,
                0, false, 0, 0,
                null, bodyLarge, composer, 3120, 0, 65520
            )
            // The list content lambda is keyed on the resolution state; a different state object
            // rebuilds it, otherwise the remembered lambda is reused so the list is not recomposed
            // needlessly.
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(videoResolutionDelegate)
            val rememberedContent = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            // rebuilds the list content when the state changed or nothing is remembered yet
            val listContent = if (stateChanged || rememberedContent === empty)
                `UnsignedKt$$ExternalSyntheticCheckNotZero0`.m_4(videoResolutionDelegate, 24, composer)
            else rememberedContent
            composer.endReplaceableGroup()
            LazyDslKt.LazyColumn(
                null, null, null, false, null,
                null, null, false, listContent as (LazyListScope) -> Unit, composer, 0, 255)

            // 20 dp top padding separates the confirm button from the list.
            val modifier3 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                modifier,
                0.0f,
                20.0f,
                0.0f,
                0.0f
            )
            // The confirm callback captures all three values, so a change to any one of them
            // rebuilds and stores it; otherwise the remembered instance keeps its identity.
            composer.startReplaceableGroup(1618982084)
            val confirmChanged = composer.changed(videoResolutionDelegate) or
                    composer.changed(onConfirm) or composer.changed(onDismissRequest)
            var okButton = composer.rememberedValue()
            if (confirmChanged || okButton === empty) {
                okButton = `WelcomeXDialogKt$WelcomeDialog$1$2$1$1$2$1$1`(
                    3, videoResolutionDelegate, onConfirm, onDismissRequest
                )
                composer.updateRememberedValue(okButton)
            }
            composer.endReplaceableGroup()

            ButtonsXKt.ConfirmButton2(modifier3, null, false, okButton as () -> Unit, composer, 6, 6)
            // The dismiss callback depends only on onDismissRequest and is cached the same way.
            composer.startReplaceableGroup(1157296644)
            val dismissChanged = composer.changed(onDismissRequest)
            val rememberedDismiss = composer.rememberedValue()
            val dismissButton = if (dismissChanged || rememberedDismiss === empty)
                `UnsignedKt$$ExternalSyntheticCheckNotZero0`.m_5(onDismissRequest, 22, composer)
            else rememberedDismiss
            composer.endReplaceableGroup()

            ButtonsXKt.DismissButton2(null, null, dismissButton as () -> Unit, composer, 0, 3)
            // closes the column's content group, node and layout groups
            `Modifier$_CC`.`m$1`(composer)
        } else {
            // Inputs unchanged: the composer jumps past this group and keeps the previous output.
            composer.skipToGroupEnd()
        }
    }
}
