package com.drasavik.meldevel.uis.page.download

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.accompanist.pager.`PagerDefaults$singlePageSnapIndex$1`
import com.google.accompanist.pager.`PagerState$Companion$Saver$1`

/**
 * Holds lambdas that capture nothing, so each is created once and reused across recompositions
 * instead of being allocated per call.
 */
object `ComposableSingletons$FormatXPageKt` {
  /**
   * The first argument is the group key Compose uses to match this lambda between compositions;
   * changing it makes the runtime treat the content as new and drop its remembered state.
   */
  @JvmField
  val `lambda_1`: ComposableLambda =
      composableLambdaInstance(-792737456, false, `ComposableSingletons$FormatXPageKt$lambda_1$1`.INSTANCE)

  /**
   * The second argument, false, marks the lambda as not tracked for recomposition, which is
   * possible because it reads no outer state that could change.
   */
  @JvmField
  val `lambda_2`: ComposableLambda =
      composableLambdaInstance(704047892, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$23`)

  @JvmField
  val `lambda_3`: ComposableLambda =
      composableLambdaInstance(-1232903369, false, `ComposableSingletons$FormatXPageKt$lambda_3$1`.INSTANCE)

  @JvmField
  val `lambda_4`: ComposableLambda =
      composableLambdaInstance(-660186348, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$24`)

  @JvmField
  val `lambda_5`: ComposableLambda =
      composableLambdaInstance(-1404262802, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$25`)

  @JvmField
  val `lambda_6`: ComposableLambda =
      composableLambdaInstance(-2111616873, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$26`)

  @JvmField
  val `lambda_7`: ComposableLambda =
      composableLambdaInstance(-445743178, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$27`)

  @JvmField
  val `lambda_8`: ComposableLambda =
      composableLambdaInstance(-1754831447, false, `ComposableSingletons$FormatXPageKt$lambda_8$1`.INSTANCE)

  @JvmField
  val `lambda_9`: ComposableLambda =
      composableLambdaInstance(-772125126, false, `ComposableSingletons$FormatXPageKt$lambda_9$1`.INSTANCE)

  @JvmField
  val `lambda_10`: ComposableLambda =
      composableLambdaInstance(-838556327, false, `ComposableSingletons$FormatXPageKt$lambda_10$1`.INSTANCE)

  /**
   * Several entries share one holder class and differ only by the numbered instance field, so the
   * field suffix, not the class, picks the body.
   */
  @JvmField
  val `lambda_11`: ComposableLambda =
      composableLambdaInstance(997758216, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$18`)

  @JvmField
  val `lambda_12`: ComposableLambda =
      composableLambdaInstance(-254357649, false, `ComposableSingletons$FormatXPageKt$lambda_12$1`.INSTANCE)

  @JvmField
  val `lambda_13`: ComposableLambda =
      composableLambdaInstance(1869045451, false, `ComposableSingletons$FormatXPageKt$lambda_13$1`.INSTANCE)

  @JvmField
  val `lambda_14`: ComposableLambda =
      composableLambdaInstance(434769069, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$19`)

  @JvmField
  val `lambda_15`: ComposableLambda =
      composableLambdaInstance(-1615915788, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$20`)

  @JvmField
  val `lambda_16`: ComposableLambda =
      composableLambdaInstance(-1867238037, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$21`)

  @JvmField
  val `lambda_17`: ComposableLambda =
      composableLambdaInstance(271601836, false, `PagerDefaults$singlePageSnapIndex$1`.`INSTANCE$22`)

  @JvmField
  val `lambda_18`: ComposableLambda =
      composableLambdaInstance(536335769, false, `ComposableSingletons$FormatXPageKt$lambda_18$1`.INSTANCE)

  @JvmField
  val `lambda_19`: ComposableLambda =
      composableLambdaInstance(-928673476, false, `ComposableSingletons$FormatXPageKt$lambda_19$1`.INSTANCE)

  /**
   * These two bodies come from a different holder class than the rest; swapping the holder changes
   * which content renders even if the key stays the same.
   */
  @JvmField
  val `lambda_20`: ComposableLambda =
      composableLambdaInstance(-893849539, false, `PagerState$Companion$Saver$1`.`INSTANCE$28`)

  @JvmField
  val `lambda_21`: ComposableLambda =
      composableLambdaInstance(1806083534, false, `PagerState$Companion$Saver$1`.`INSTANCE$29`)
}
