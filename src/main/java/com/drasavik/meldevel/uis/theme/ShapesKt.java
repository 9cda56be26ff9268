/*
 * Provides one shared Material 3 Shapes instance with the library's default shape values for the
 * app theme.
 */
package com.drasavik.meldevel.uis.theme;

import androidx.compose.material3.Shapes;

public abstract class ShapesKt {
    public static final Shapes Shapes = new Shapes();
}
