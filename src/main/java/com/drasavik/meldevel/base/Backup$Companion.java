/*
 * Gives callers the shared Backup serializer instance through serializer().
 */
package com.drasavik.meldevel.base;

import kotlinx.serialization.KSerializer;

public final class Backup$Companion {
    public final KSerializer serializer() {
        return Backup$$serializer.INSTANCE;
    }
}
