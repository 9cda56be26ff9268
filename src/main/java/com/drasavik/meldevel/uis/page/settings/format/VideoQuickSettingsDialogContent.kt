package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.animation.core.`Animation$_CC`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$_CC`
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt

import com.videosaver.meldevel.xdt.R

import kotlin.jvm.internal.Lambda

/**
 * Button row of the video quick settings dialog: a dismiss button and a confirm button sharing the
 * width equally.
 */
class `FormatSettingXDialogsKt$VideoQuickSettingsDialog$1`(
    @JvmField val dirty: Int,
    @JvmField val videoFormatDelegate: MutableIntState,
    @JvmField val videoResolutionDelegate: MutableIntState,
    @JvmField val onDismissRequest: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
           // Same skip rule as other composables: flags value 2 with a skipping composer means no
           // input changed.
           if ((changed and 11) != 2 || !composer.skipping) {
               // All-zero padding leaves fillMaxWidth as the only effect of this modifier.
               val modifier = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                   SizeKt.fillMaxWidth(
                       Modifier.Companion,
                       1.0f
                   ), 0.0f, 0.0f, 0.0f, 0.0f
               )
               val horizontalArrangement = Arrangement
               val center = horizontalArrangement.Center
               val topAlign = Alignment.Companion.Top
               composer.startReplaceableGroup(693286680)
               val rowMeasurePolicy = RowKt.rowMeasurePolicy(center, topAlign, composer)
               composer.startReplaceableGroup(-1323940314)
               val compoundKeyHash = composer.compoundKeyHash
               val compositionLocalMap = composer.currentCompositionLocalMap
               val currentComposeNodeAdapter = ComposeUiNode.Companion.Constructor
               val cLambda = LayoutKt.modifierMaterializerOf(modifier)
               // A UI applier is required before the row node can be created or reused.
               if (composer.applier !is Applier<*>) {
                   ComposablesKt.invalidApplier()
                   throw NullPointerException()
               }
               composer.startReusableNode()
               if (composer.inserting) {
                   composer.createNode(currentComposeNodeAdapter)
               } else {
                   composer.useNode()
               }
               Updater.set_impl(
                   composer,
                   rowMeasurePolicy,
                   ComposeUiNode.Companion.SetMeasurePolicy
               )
               Updater.set_impl(
                   composer,
                   compositionLocalMap,
                   ComposeUiNode.Companion.SetResolvedCompositionLocals
               )
               val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
               // The key hash is written only when inserting or when it changed from the
               // remembered value.
               if (composer.inserting || compoundKeyHash != composer.rememberedValue()) {
                   // stores the new key hash on the node
                   `Animation$_CC`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
               }
               // applies the materialized modifier and opens the content group
               `Animation$_CC`.m(0, cLambda, SkippableUpdater(composer), composer, 2058660585)
               val instance = RowScopeInstance
               val fwf = 1.0f
               val fwm = 8f
               // Both buttons use 8 dp rounded corners.
               val roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                   fwm
               )
               val contentPadding = ButtonDefaults.ContentPadding
               val colorResource =
                   ColorResources_androidKt.colorResource(R.color.color_f2f4f7, composer)
               val colorResource2 =
                   ColorResources_androidKt.colorResource(R.color.color_191a1b, composer)
               val dismissColors = ButtonDefaults.buttonColors_ro_MJ88(
                   colorResource,
                   colorResource2, composer, 12
               )
               val align_def_SideHeight44dp = 44f
               val mod1 = 8f
               // weight 1 with fill true makes each button take half the row; height is fixed at
               // 44 dp, and 8 dp end padding plus the confirm button's 8 dp start padding leave a
               // 16 dp gap.
               val modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                   SizeKt.height_3ABfNKs(
                       instance.weight(
                           Modifier.Companion,
                           fwf,
                           true
                       ), align_def_SideHeight44dp
                   ), 0.0f, 0.0f, mod1, 0.0f
               )
               val dismissContent = `ComposableSingletons$FormatSettingXDialogsKt`.lambda_5
               // Only the lowest bits of dirty, the flags for onDismissRequest, are passed on so
               // TextButton can skip when that callback is unchanged.
               ButtonKt.TextButton(onDismissRequest, modifier2,
                   false, roundedCornerShape,
                   dismissColors, null, null, null,
                   null, dismissContent, composer, dirty and 0xe or 0x30000000, 484)
               val fwf2 = 1.0f
               val fwm2 = 8f
               val roundedCornerShape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                   fwm2
               )
               val colorResource3 =
                   ColorResources_androidKt.colorResource(R.color.color_ff244c, composer)
               val colorResource4 =
                   ColorResources_androidKt.colorResource(R.color.white, composer)
               val confirmColors =
                   ButtonDefaults.buttonColors_ro_MJ88(colorResource3, colorResource4, composer, 12)
               val align_def_SideHeight44dp2 = 44f
               val modifier3 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0(
                   SizeKt.height_3ABfNKs(
                       instance.weight(
                           Modifier.Companion,
                           fwf2,
                           true
                       ), align_def_SideHeight44dp2
                   ), 8.0f, 0.0f, 0.0f, 0.0f
               )
               // The confirm callback reads both format and resolution states and closes via
               // onDismissRequest, so a change in any of the three rebuilds it.
               composer.startReplaceableGroup(1618982084)
               val confirmChanged = composer.changed(videoFormatDelegate) or
                       composer.changed(videoResolutionDelegate) or composer.changed(onDismissRequest)
               var ok = composer.rememberedValue()
               if (confirmChanged || ok === Composer.Companion.Empty) {
                   ok = `FormatSettingXDialogsKt$AudioQuickSettingsDialog$1$1$1$1`(
                       1, videoFormatDelegate,
                       videoResolutionDelegate, onDismissRequest
                   )
                   composer.updateRememberedValue(ok)
               }
               composer.endReplaceableGroup()
               ButtonKt.TextButton(ok as () -> Unit, modifier3,
                   false, roundedCornerShape2,
                   confirmColors, null, null, null,
                   null, `ComposableSingletons$FormatSettingXDialogsKt`.lambda_6, composer, 805306368, 484)
               // closes the row's content group, node and layout groups
               `Modifier$_CC`.`m$1`(composer)
           } else {
               // Inputs unchanged: the previous row output is kept.
               composer.skipToGroupEnd()
           }
       }
}
