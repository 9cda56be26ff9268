package dev.chrisbanes.snapper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import com.drasavik.meldevel.uis.component.PreferenceXItemsKt
import com.drasavik.meldevel.uis.page.settings.command.`ComposableSingletons$TemplateListXPageKt`
import com.drasavik.meldevel.uis.page.settings.command.`ComposableSingletons$TemplateListXPageKt$lambda_7$1$1`
import com.drasavik.meldevel.uis.page.settings.command.`ComposableSingletons$TemplateListXPageKt$lambda_7$1$2`
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R
import kotlin.jvm.functions.Function3

/**
 * Several small three-argument lambdas sharing one class; [classId] picks the body.
 */
class SnapperFlingBehaviorDefaultsSnapIndex1(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

  fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Skips only when, of the bits in 0x51, exactly 16 is set and the composer allows skipping.
    // For example, changed = 0x10 gives 0x10 and 0x51 = 16, so the group is skipped, while changed
    // = 0x11 gives 17, so the body always runs.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Ids 2, 11, 13 and 19 show dismiss at 16 sp, and ids 3, 12 and 14 show confirm at 16 sp. Ids
    // 15 and 21 show confirm at the default size, and id 20 shows confirm in white at 16 sp. Other
    // ids reaching here (16, 22) show dismiss at the default size.
    when (classId) {
      2, 11, 13, 19 -> TextKt.Text__4IGK_g(
        StringResources_androidKt.stringResource(R.string.common_dismiss, composer),
        null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 3072, 0, 131062
      )
      3, 12, 14 -> TextKt.Text__4IGK_g(
        StringResources_androidKt.stringResource(R.string.common_confirm, composer),
        null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 3072, 0, 131062
      )
      15, 21 -> TextKt.Text__4IGK_g(
        StringResources_androidKt.stringResource(R.string.common_confirm, composer),
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
        0, 131070
      )
      20 -> {
        val text = StringResources_androidKt.stringResource(R.string.common_confirm, composer)
        val fontSize = TextUnitKt.getSp(16)
        TextKt.Text__4IGK_g(
          text, null, ColorResources_androidKt.colorResource(R.color.white, composer), fontSize,
          null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
        )
      }
      else -> TextKt.Text__4IGK_g(
        StringResources_androidKt.stringResource(R.string.common_dismiss, composer),
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
        0, 131070
      )
    }
  }

  fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Only ids routed from the three-argument invoke reach this branch. Ids 10 and 24 have no case
    // of their own and show the advanced settings subtitle.
    when (classId) {
      1 -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_update_channel, composer), 0L,
        composer, 0, 11
      )
      5 -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_general_settings, composer), 0L,
        composer, 0, 11
      )
      // Ids 6 and 17 render the same privacy subtitle.
      6, 17 -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_privacy, composer), 0L,
        composer, 0, 11
      )
      8 -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_additional_settings, composer), 0L,
        composer, 0, 11
      )
      9 -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_video, composer), 0L,
        composer, 0, 11
      )
      18 -> PreferenceXItemsKt.PreferenceInfo(
        null,
        StringResources_androidKt.stringResource(R.string.common_subtitle_sponsorblock, composer),
        null, false, composer, 0, 13
      )
      23 -> {
        // The start and end calls must stay paired. An unmatched group would misalign every slot
        // read after it.
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means this slot holds nothing yet, so the preference is read only on the
        // first composition. Later compositions reuse the remembered state instead of reading the
        // preference again.
        if (remembered === empty) {
          remembered = mutableStateOf(PreferenceUtil.getBoolean("cellular_download"))
          composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val downloadCellular = remembered as MutableState<Boolean>
        val title = StringResources_androidKt.stringResource(R.string.common_download_with_cellular, composer)
        val summary = StringResources_androidKt.stringResource(R.string.common_download_with_cellular_desc, composer)
        val checked = downloadCellular.value
        composer.startReplaceableGroup(1157296644)
        // The toggle lambda is rebuilt only when the remembered state object changes or no lambda
        // is stored. Otherwise the same instance is passed on each recomposition.
        val invalid = composer.changed(downloadCellular)
        var onToggle = composer.rememberedValue()
        // The lambda flips downloadCellular in place, and checked is read from it above. Flipping
        // the state therefore recomposes the switch with the new value.
        if (invalid || onToggle === empty) {
          // Flips the cellular download switch
          onToggle = { downloadCellular.value = !downloadCellular.value }
          composer.updateRememberedValue(onToggle)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        PreferenceXItemsKt.PreferenceSwitch(
          title, summary, null, false, checked, false, true, false, null,
          onToggle as () -> Unit, composer, 14352384, 268
        )
      }
      else -> PreferenceXItemsKt.PreferenceSubtitle_ww6aTOc(
        null, null,
        StringResources_androidKt.stringResource(R.string.common_advanced_settings, composer), 0L,
        composer, 0, 11
      )
    }
  }

  /**
   * Dispatches on classId. Id 0 returns the third argument as an Int and renders nothing. Id 4
   * draws two dropdown items inline. Every other listed id forwards to the RowScope or
   * LazyItemScope overload, and any unlisted id (25 included) takes the else branch. Arguments of
   * the wrong type make the casts throw.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
    // Snap index: the target index is used as is
    0 -> (p3 as Number).toInt()
    7 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    3 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    4 -> {
      val composer = p2 as Composer
      val changed = (p3 as Number).toInt()
      if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Both items pass the same flag arguments (54, 508). Only their two lambda arguments
        // differ.
        AndroidMenu_androidKt.DropdownMenuItem(
          `ComposableSingletons$TemplateListXPageKt`.lambda_5,
          `ComposableSingletons$TemplateListXPageKt$lambda_7$1$1`.INSTANCE, null, null, null, false,
          null, null, null, composer, 54, 508
        )
        AndroidMenu_androidKt.DropdownMenuItem(
          `ComposableSingletons$TemplateListXPageKt`.lambda_6,
          `ComposableSingletons$TemplateListXPageKt$lambda_7$1$2`.INSTANCE, null, null, null, false,
          null, null, null, composer, 54, 508
        )
      }
      // Composable branches return Unit. Only id 0 returns a value the caller can use.
      Unit
    }
    2 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    1 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    16 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    8 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    6 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    19 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    10 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    18 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    21 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    17 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    5 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    23 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    15 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    24 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    22 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    11 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    9 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    14 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    13 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    12 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    20 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    else -> {
      // Empty grid item
      val composer = p2 as Composer
      val changed = (p3 as Number).toInt()
      // When not skipped, this branch emits nothing and just returns Unit.
      if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }

  companion object {
    /**
     * Each instance is shared, so classId is fixed per instance and reused for every call.
     */
    @JvmField val INSTANCE1 = SnapperFlingBehaviorDefaultsSnapIndex1(1)
    @JvmField val INSTANCE2 = SnapperFlingBehaviorDefaultsSnapIndex1(2)
    @JvmField val INSTANCE3 = SnapperFlingBehaviorDefaultsSnapIndex1(3)
    @JvmField val INSTANCE4 = SnapperFlingBehaviorDefaultsSnapIndex1(4)
    @JvmField val INSTANCE5 = SnapperFlingBehaviorDefaultsSnapIndex1(5)
    @JvmField val INSTANCE6 = SnapperFlingBehaviorDefaultsSnapIndex1(6)
    @JvmField val INSTANCE7 = SnapperFlingBehaviorDefaultsSnapIndex1(7)
    @JvmField val INSTANCE8 = SnapperFlingBehaviorDefaultsSnapIndex1(8)
    @JvmField val INSTANCE9 = SnapperFlingBehaviorDefaultsSnapIndex1(9)
    @JvmField val INSTANCE10 = SnapperFlingBehaviorDefaultsSnapIndex1(10)
    @JvmField val INSTANCE11 = SnapperFlingBehaviorDefaultsSnapIndex1(11)
    @JvmField val INSTANCE12 = SnapperFlingBehaviorDefaultsSnapIndex1(12)
    @JvmField val INSTANCE13 = SnapperFlingBehaviorDefaultsSnapIndex1(13)
    @JvmField val INSTANCE14 = SnapperFlingBehaviorDefaultsSnapIndex1(14)
    @JvmField val INSTANCE15 = SnapperFlingBehaviorDefaultsSnapIndex1(15)
    @JvmField val INSTANCE16 = SnapperFlingBehaviorDefaultsSnapIndex1(16)
    @JvmField val INSTANCE17 = SnapperFlingBehaviorDefaultsSnapIndex1(17)
    @JvmField val INSTANCE18 = SnapperFlingBehaviorDefaultsSnapIndex1(18)
    @JvmField val INSTANCE19 = SnapperFlingBehaviorDefaultsSnapIndex1(19)
    @JvmField val INSTANCE20 = SnapperFlingBehaviorDefaultsSnapIndex1(20)
    @JvmField val INSTANCE21 = SnapperFlingBehaviorDefaultsSnapIndex1(21)
    @JvmField val INSTANCE22 = SnapperFlingBehaviorDefaultsSnapIndex1(22)
    @JvmField val INSTANCE23 = SnapperFlingBehaviorDefaultsSnapIndex1(23)
    @JvmField val INSTANCE24 = SnapperFlingBehaviorDefaultsSnapIndex1(24)
    @JvmField val INSTANCE25 = SnapperFlingBehaviorDefaultsSnapIndex1(25)
  }
}
