/*
 * Graphics-layer block that copies the current animated float state into the layer's Z rotation,
 * in degrees.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class CheckingUrlRotation(
    private val animRotation: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = animRotation.value
    }
}
