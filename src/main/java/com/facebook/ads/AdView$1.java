package com.facebook.ads;

import android.content.Context;

import com.drasavik.meldevel.DaggerApp_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Component suppliers of the app, chosen by classId; 19 builds the application's root component
 * for Hilt_App.
 */
public final class AdView$1 implements ComponentSupplier {
    public final Object owner;
    public final int classId;

    public AdView$1(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public final Object get() {
        switch (classId) {
            case 19:
                return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule((Context) owner)).build();
            default:
                throw new AssertionError(classId);
        }
    }
}
