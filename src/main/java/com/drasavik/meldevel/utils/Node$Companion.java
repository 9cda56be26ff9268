/*
 * Gives access to the shared Node serializer singleton.
 */
package com.drasavik.meldevel.utils;

import kotlinx.serialization.KSerializer;

public final class Node$Companion {
    public final KSerializer serializer() {
        return Node$$serializer.INSTANCE;
    }
}
