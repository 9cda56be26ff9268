package com.drasavik.meldevel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Root of the generated component tree; its build() is the application's singleton component.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private: instances come only through builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public DaggerApp_HiltComponents_SingletonC$SingletonCImpl build() {
      // Each call returns a new SingletonCImpl, so calling build() twice gives two separate
      // graphs.
      return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl();
    }
  }
}
