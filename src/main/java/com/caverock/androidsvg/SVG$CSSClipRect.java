package com.caverock.androidsvg;

import androidx.lifecycle.SavedStateHandle;

import com.drasavik.meldevel.DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl;
import com.drasavik.meldevel.DaggerApp_HiltComponents_SingletonC$SingletonCImpl;
import com.drasavik.meldevel.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManagerFactory;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Two app classes in one, chosen by classId: 0 is the view-model component builder of
 * Hilt_MainActivity; 14 is the report client's TLS helper, shared through sslUtil: top holds the
 * trust manager, bottom the SSLContext, left its socket factory and right the hostname verifier.
 */
public final class SVG$CSSClipRect implements ViewModelComponentBuilder {
    public static SVG$CSSClipRect sslUtil;

    public final int classId;
    public Object top;
    public Object bottom;
    public Object left;
    public Object right;

    public DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public SVG$CSSClipRect(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int classId) {
        this.classId = classId;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public SVG$CSSClipRect(int classId) {
        this.classId = classId;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.top = factory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.right = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
