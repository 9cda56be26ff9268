package com.drasavik.meldevel;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt_App's component supplier: classId 19 builds the application's root component.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Object owner;
    public final int classId;

    public AppComponentSupplier(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public final Object get() {
        switch (classId) {
            case 19:
                // owner must be a Context, or the cast throws ClassCastException.
                return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule((Context) owner)).build();
            default:
                // Any other classId fails at once, with the id in the message.
                throw new AssertionError(classId);
        }
    }
}
