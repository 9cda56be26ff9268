/*
 * View-model component that exposes a map from view model class name to provider, which Hilt's
 * factory looks up when a view model is requested. Neither provider is scoped, so each lookup
 * builds a new instance.
 */
package com.drasavik.meldevel;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Ids 0 and 1 must match the cases in SwitchingProvider.get().
   */
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider downloadViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(0);

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider videoListViewModelProvider = new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(1);

  /**
   * The parent components are accepted but not stored; neither view model constructor takes
   * arguments.
   */
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys must stay in step with the set returned by ActivityCImpl.getViewModelKeys.
    return ImmutableMap.<String, Provider<ViewModel>>of("com.drasavik.meldevel.uis.page.download.DownloadViewModel", downloadViewModelProvider, "com.drasavik.meldevel.uis.page.videolist.VideoListViewModel", videoListViewModelProvider);
  }
}
