/*
 * Base application class that holds the Hilt component manager and fetches the generated component
 * once, before super.onCreate runs.
 */
package com.drasavik.meldevel;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
   public boolean injected = false;
   /**
    * The manager gets the component from this supplier when it is first asked for it.
    */
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this, 19));

   @Override // dagger.hilt.internal.GeneratedComponentManager
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override // android.app.Application
   public void onCreate() {
      // The flag keeps the component lookup from repeating if onCreate runs again.
      if (!this.injected) {
         this.injected = true;
         App_GeneratedInjector injector = (App_GeneratedInjector) this.generatedComponent();
         App app = (App) this;
         // getClass() only dereferences the injector; the interface has no methods, so nothing is
         // injected.
         injector.getClass();
      }
      super.onCreate();
   }
}
