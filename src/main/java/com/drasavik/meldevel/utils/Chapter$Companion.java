/*
 * Returns the shared Chapter serializer, the entry point kotlinx.serialization uses for this
 * class.
 */
package com.drasavik.meldevel.utils;

import kotlinx.serialization.KSerializer;

public final class Chapter$Companion {
    public final KSerializer serializer() {
        return Chapter$$serializer.INSTANCE;
    }
}
