package dev.chrisbanes.snapper

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * Contains useful Snapper defaults.
 */
object SnapperFlingBehaviorDefaults {
  /**
   * The default spring used for snapping animations.
   */
  @JvmField
  val SpringAnimationSpec: SpringSpec<Float> = spring(
    stiffness = Spring.StiffnessMediumLow,
  )

  /**
   * The default maximum fling distance for a layout.
   * - In scroll pixels (px).
   */
  @JvmField
  val MaximumFlingDistance: (SnapperLayoutInfo) -> Float = { Float.MAX_VALUE }
}
