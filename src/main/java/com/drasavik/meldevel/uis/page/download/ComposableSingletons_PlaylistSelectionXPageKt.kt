/*
 * Provides three shared composable blocks for the playlist selection page: a close icon, a
 * SnapperFlingBehaviorDefaultsSnapIndex1 block built with argument 28, and a PlaylistAdd icon. All
 * three are created once, on first access to the object.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PlaylistAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1
import com.videosaver.meldevel.xdt.R

object `ComposableSingletons$PlaylistSelectionXPageKt` {
  @JvmField
  val `lambda_1`: ComposableLambda =
      composableLambdaInstance(850383613, false, @Composable {
    // stringResource is itself composable, so the label is resolved inside the block at
    // composition time and follows the current resource configuration.
    Icon(imageVector = Icons.Outlined.Close,
        contentDescription = stringResource(R.string.common_close))
  })

  @JvmField
  val `lambda_2`: ComposableLambda =
      composableLambdaInstance(1818177580, false, SnapperFlingBehaviorDefaultsSnapIndex1(28))

  @JvmField
  val `lambda_3`: ComposableLambda =
      composableLambdaInstance(2119294818, false, @Composable {
    // Unlike the dialog's PlaylistAdd icon, this one carries a localized description, so
    // accessibility services announce it.
    Icon(
      imageVector = Icons.Outlined.PlaylistAdd,
      contentDescription =
          stringResource(R.string.common_download_range_selection),
    )
  })
}
