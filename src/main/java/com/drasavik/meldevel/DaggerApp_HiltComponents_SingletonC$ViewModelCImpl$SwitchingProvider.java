/*
 * Creates a view model chosen by a fixed integer id and returns a new instance on every get().
 */
package com.drasavik.meldevel;

import com.drasavik.meldevel.uis.page.download.DownloadViewModel;
import com.drasavik.meldevel.uis.page.videolist.VideoListViewModel;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
  public final int id;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(int id) {
    this.id = id;
  }

  @Override
  public final Object get() {
    // Id 0 yields DownloadViewModel and id 1 yields VideoListViewModel, matching the ids the
    // view-model component passes in.
    switch (id) {
      case 0: // com.drasavik.meldevel.uis.page.download.DownloadViewModel 
      return new DownloadViewModel();

      case 1: // com.drasavik.meldevel.uis.page.videolist.VideoListViewModel 
      return new VideoListViewModel();

      // Any other id throws AssertionError carrying that id.
      default: throw new AssertionError(id);
    }
  }
}
