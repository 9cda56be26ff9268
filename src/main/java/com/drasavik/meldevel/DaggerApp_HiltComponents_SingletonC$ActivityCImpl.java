/*
 * Activity-level component that wires Hilt's view-model factory. It keeps the singleton and
 * retained components it was built from and reports which view model classes Hilt may create. It
 * also hands out view-model component builders that carry those same two parents.
 * getHiltInternalFactoryFactory joins the key set and a fresh builder into the factory-factory
 * that Hilt's lifecycle code uses.
 */
package com.drasavik.meldevel;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl implements ActivityComponent, MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
  /**
   * Both parents are fixed at construction and passed on unchanged to every view-model builder.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Must list the same class names as the map keys in the view-model component; the set is
    // immutable, so callers cannot add keys.
    return ImmutableSet.of("com.drasavik.meldevel.uis.page.download.DownloadViewModel", "com.drasavik.meldevel.uis.page.videolist.VideoListViewModel");
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call; nothing is cached here.
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }
}
