/*
 * Holds twenty-one composable content blocks for the format page as shared singletons. Each is
 * wrapped once by composableLambdaInstance when the object is first accessed, then reused by every
 * reader of its field. Some blocks draw an outlined icon, some pass a string resource to
 * FormatGroupHeader as a section heading, and the rest delegate to FormatCloseIcon,
 * FormatXPageLambda9 or SnapperFlingBehaviorDefaultsSnapIndex1. Every field is read-only and fixed
 * at initialization.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Because the fields live in an object, each ComposableLambda is built once per process rather
 * than on every composition. Every call passes false as the tracked flag and its own distinct
 * integer key.
 */
object `ComposableSingletons$FormatXPageKt` {
  @JvmField
  val `lambda_1`: ComposableLambda =
      composableLambdaInstance(-792737456, false, @Composable { FormatCloseIcon() })

  /**
   * The block is an existing object reference rather than a new lambda, so every use shares the
   * same INSTANCE23.
   */
  @JvmField
  val `lambda_2`: ComposableLambda =
      composableLambdaInstance(704047892, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE23)

  /**
   * The section headings here and in lambda_8, lambda_10 and lambda_12 differ only in the string
   * resource given to FormatGroupHeader.
   */
  @JvmField
  val `lambda_3`: ComposableLambda =
      composableLambdaInstance(-1232903369, false, @Composable { FormatGroupHeader(R.string.common_suggested) })

  @JvmField
  val `lambda_4`: ComposableLambda =
      composableLambdaInstance(-660186348, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE24)

  @JvmField
  val `lambda_5`: ComposableLambda =
      composableLambdaInstance(-1404262802, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE25)

  /**
   * Unlike the INSTANCE references elsewhere, this constructs a new
   * SnapperFlingBehaviorDefaultsSnapIndex1 with argument 26, once, at object initialization.
   */
  @JvmField
  val `lambda_6`: ComposableLambda =
      composableLambdaInstance(-2111616873, false, SnapperFlingBehaviorDefaultsSnapIndex1(26))

  @JvmField
  val `lambda_7`: ComposableLambda =
      composableLambdaInstance(-445743178, false, SnapperFlingBehaviorDefaultsSnapIndex1(27))

  @JvmField
  val `lambda_8`: ComposableLambda =
      composableLambdaInstance(-1754831447, false, @Composable { FormatGroupHeader(R.string.common_video_and_audio) })

  @JvmField
  val `lambda_9`: ComposableLambda =
      composableLambdaInstance(-772125126, false, @Composable { FormatXPageLambda9.lambda0() })

  @JvmField
  val `lambda_10`: ComposableLambda =
      composableLambdaInstance(-838556327, false, @Composable { FormatGroupHeader(R.string.common_video_only) })

  @JvmField
  val `lambda_11`: ComposableLambda =
      composableLambdaInstance(997758216, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE18)

  @JvmField
  val `lambda_12`: ComposableLambda =
      composableLambdaInstance(-254357649, false, @Composable { FormatGroupHeader(R.string.common_audio_only) })

  @JvmField
  val `lambda_13`: ComposableLambda =
      composableLambdaInstance(1869045451, false, @Composable {
    // The null contentDescription leaves the icon without spoken text, and the 8.dp end padding
    // keeps a gap before whatever is placed after it.
    Icon(imageVector = Icons.Outlined.FileDownload, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
  })

  @JvmField
  val `lambda_14`: ComposableLambda =
      composableLambdaInstance(434769069, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE19)

  @JvmField
  val `lambda_15`: ComposableLambda =
      composableLambdaInstance(-1615915788, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE20)

  @JvmField
  val `lambda_16`: ComposableLambda =
      composableLambdaInstance(-1867238037, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE21)

  @JvmField
  val `lambda_17`: ComposableLambda =
      composableLambdaInstance(271601836, false, SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE22)

  @JvmField
  val `lambda_18`: ComposableLambda =
      composableLambdaInstance(536335769, false, @Composable {
    // Padding here is 8.dp on all four sides, not only at the end as in lambda_13.
    Icon(imageVector = Icons.Outlined.CheckCircle, contentDescription = null, modifier = Modifier.padding(8.dp))
  })

  @JvmField
  val `lambda_19`: ComposableLambda =
      composableLambdaInstance(-928673476, false, @Composable { FormatXPageLambda9.lambda26() })

  @JvmField
  val `lambda_20`: ComposableLambda =
      composableLambdaInstance(-893849539, false, @Composable { FormatXPageLambda9.lambda28() })

  @JvmField
  val `lambda_21`: ComposableLambda =
      composableLambdaInstance(1806083534, false, @Composable { FormatXPageLambda9.lambda29() })
}
