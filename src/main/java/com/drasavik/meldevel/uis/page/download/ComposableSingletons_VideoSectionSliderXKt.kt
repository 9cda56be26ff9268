/*
 * Holds two shared composable blocks for the video section slider: a ContentCut icon and a block
 * delegated to FormatXPageLambda9.lambda4. Each is created once, on first access to the object.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCut
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$VideoSectionSliderXKt` {
  @JvmField
  val `lambda_1`: ComposableLambda =
      composableLambdaInstance(866216579, false, @Composable {
    Icon(imageVector = Icons.Outlined.ContentCut, contentDescription = null)
  })

  @JvmField
  val `lambda_2`: ComposableLambda =
      composableLambdaInstance(2120998596, false, @Composable { FormatXPageLambda9.lambda4() })
}
