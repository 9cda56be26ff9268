package com.drasavik.meldevel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Ids 0 and 1 must match the cases in SwitchingProvider.get, or the wrong ViewModel is built or
   * AssertionError is thrown.
   */
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider downloadViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(0);

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider videoListViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(1);

  /**
   * Both parent components are accepted but not stored.
   */
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
  }
}
