/*
 * Provider that creates a new retained lifecycle object on every get(); the retained component
 * wraps it to keep one.
 */
package com.drasavik.meldevel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
