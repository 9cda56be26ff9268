/*
 * Keeps four composable blocks for the playlist selection dialog as shared singletons: one draws
 * the outlined PlaylistAdd icon and three delegate to FormatXPageLambda9. Each is built once, when
 * the object is first used.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlaylistAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PlaylistSelectionXDialogKt` {
  @JvmField
  val `lambda_1`: ComposableLambda =
      composableLambdaInstance(-590384247, false, @Composable {
    // A null contentDescription gives the icon no spoken text, so any label has to come from the
    // content around it.
    Icon(imageVector = Icons.Outlined.PlaylistAdd, contentDescription = null)
  })

  @JvmField
  val `lambda_2`: ComposableLambda =
      composableLambdaInstance(-1341933400, false, @Composable { FormatXPageLambda9.lambda1() })

  @JvmField
  val `lambda_3`: ComposableLambda =
      composableLambdaInstance(732209437, false, @Composable { FormatXPageLambda9.lambda2() })

  @JvmField
  val `lambda_4`: ComposableLambda =
      composableLambdaInstance(1978514886, false, @Composable { FormatXPageLambda9.lambda3() })
}
