package dev.chrisbanes.snapper

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.component.PreferenceInfo
import com.drasavik.meldevel.uis.component.PreferenceSubtitle
import com.drasavik.meldevel.uis.component.PreferenceSwitch
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.drasavik.meldevel.uis.page.settings.command.TemplateListLambda7Inner1
import com.drasavik.meldevel.uis.page.settings.command.TemplateListLambda7Inner2
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R
import kotlin.jvm.functions.Function3

/**
 * Several small three-argument lambdas sharing one class; [classId] picks the body.
 */
class SnapperFlingBehaviorDefaultsSnapIndex1(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

  // A compiled composable lambda is invoked with its receiver, the composer and the changed flags.
  private val rowContent: @Composable RowScope.() -> Unit = { Content(this) }
  private val itemContent: @Composable LazyItemScope.() -> Unit = { Content(this) }
  private val menuContent: @Composable ColumnScope.() -> Unit = { MenuItems() }

  @Suppress("UNCHECKED_CAST")
  fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    (rowContent as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
  }

  @Suppress("UNCHECKED_CAST")
  fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    (itemContent as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
  }

  @Composable
  fun Content(scope: RowScope) {
    // Ids 2, 11, 13 and 19 show dismiss at 16 sp, and ids 3, 12 and 14 show confirm at 16 sp. Ids
    // 15 and 21 show confirm at the default size, and id 20 shows confirm in white at 16 sp. Other
    // ids reaching here (16, 22) show dismiss at the default size.
    when (classId) {
      2, 11, 13, 19 -> Text(stringResource(R.string.common_dismiss), fontSize = 16.sp)
      3, 12, 14 -> Text(stringResource(R.string.common_confirm), fontSize = 16.sp)
      15, 21 -> Text(stringResource(R.string.common_confirm))
      20 -> Text(
        stringResource(R.string.common_confirm),
        color = colorResource(R.color.white),
        fontSize = 16.sp
      )
      else -> Text(stringResource(R.string.common_dismiss))
    }
  }

  @Composable
  fun Content(scope: LazyItemScope) {
    // Ids 10 and 24 have no case of their own and show the advanced settings subtitle.
    when (classId) {
      1 -> PreferenceSubtitle(text = stringResource(R.string.common_update_channel))
      5 -> PreferenceSubtitle(text = stringResource(R.string.common_general_settings))
      // Ids 6 and 17 render the same privacy subtitle.
      6, 17 -> PreferenceSubtitle(text = stringResource(R.string.common_privacy))
      8 -> PreferenceSubtitle(text = stringResource(R.string.common_additional_settings))
      9 -> PreferenceSubtitle(text = stringResource(R.string.common_video))
      18 -> PreferenceInfo(text = stringResource(R.string.common_subtitle_sponsorblock))
      23 -> {
        // The preference is read only on the first composition. Later compositions reuse the
        // remembered state instead of reading the preference again.
        val downloadCellular = remember {
          mutableStateOf(PreferenceUtil.getBoolean("cellular_download"))
        }
        // The lambda flips downloadCellular in place, and the switch reads it, so flipping the
        // state recomposes the switch with the new value; the new value is stored as well.
        PreferenceSwitch(
          title = stringResource(R.string.common_download_with_cellular),
          description = stringResource(R.string.common_download_with_cellular_desc),
          isChecked = downloadCellular.value,
          showTopShape = false,
          showBottomShape = true,
          showDivider = false,
          // Flips the cellular download switch
          onClick = {
            downloadCellular.value = !downloadCellular.value
            PreferenceUtil.updateBoolean("cellular_download", downloadCellular.value)
          }
        )
      }
      else -> PreferenceSubtitle(text = stringResource(R.string.common_advanced_settings))
    }
  }

  // The command-template drop-down (id 4): export and import. Their actions are the template
  // list's own (TemplateListLambda7Inner1/2); the texts are FormatXPageLambda9.lambda18/19.
  @Composable
  fun MenuItems() {
    DropdownMenuItem(text = { FormatXPageLambda9.lambda18() }, onClick = TemplateListLambda7Inner1)
    DropdownMenuItem(text = { FormatXPageLambda9.lambda19() }, onClick = TemplateListLambda7Inner2)
  }

  /**
   * Dispatches on classId. Id 0 returns the third argument as an Int and renders nothing. Id 4
   * draws the two dropdown items of MenuItems. Every other listed id forwards to the RowScope or
   * LazyItemScope overload, and any unlisted id (25 included) takes the else branch. Arguments of
   * the wrong type make the casts throw.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
    // Snap index: the target index is used as is
    0 -> (p3 as Number).toInt()
    7 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    3 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    4 -> {
      @Suppress("UNCHECKED_CAST")
      (menuContent as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, (p3 as Number).toInt())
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
