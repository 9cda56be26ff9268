/*
 * Base activity that sets up dependency injection for the main activity and supplies its view
 * model factory. generatedComponent builds the activity component manager lazily and only once,
 * even across threads, using the volatile field and the lock object. The constructor registers a
 * listener that fetches the component the first time a context becomes available. The injector
 * interface it casts to declares no methods, so that step only checks that the component exists.
 * getDefaultViewModelProviderFactory wraps the platform's default factory in a Hilt factory built
 * from the activity component.
 */
package com.drasavik.meldevel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Stays null until generatedComponent first runs; volatile so a thread that sees it non-null
     * also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed it from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_MainActivity hilt_MainActivity = Hilt_MainActivity.this;
                // The flag makes the injection step run only on the first context callback, even
                // if the listener fires again.
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    // The cast assumes the activity component implements
                    // MainActivity_GeneratedInjector; if it does not, this throws
                    // ClassCastException.
                    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hilt_MainActivity.generatedComponent();
                    Objects.requireNonNull(injector);
                }
            }
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerApp_HiltComponents_SingletonC$ActivityCImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Objects.requireNonNull(activityComponent);
        // Only view models whose class names are in this set are built through the Hilt view model
        // component; the factory hands other classes to the default factory.
        ImmutableSet viewModelKeys = ImmutableSet.of("com.drasavik.meldevel.uis.page.download.DownloadViewModel", "com.drasavik.meldevel.uis.page.videolist.VideoListViewModel");
        DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder viewModelComponentBuilder = new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(activityComponent.singletonCImpl, activityComponent.activityRetainedCImpl);
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelComponentBuilder);
    }
}
