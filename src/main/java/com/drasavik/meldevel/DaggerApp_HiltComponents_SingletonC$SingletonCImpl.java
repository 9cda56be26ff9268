package com.drasavik.meldevel;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root of the component tree; its singletonCImpl field refers to this same instance.
 */
public final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl implements App_GeneratedInjector, ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
}
