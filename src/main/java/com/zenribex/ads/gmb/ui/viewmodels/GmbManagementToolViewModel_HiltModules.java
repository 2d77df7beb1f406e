/*
 * Registers GmbManagementToolViewModel under its class-name string in two places: BindsModule puts
 * it into a ViewModel map keyed by that string, and KeyModule adds the string to a set.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmbManagementToolViewModel_HiltModules {
  private GmbManagementToolViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel")
    public abstract ViewModel binds(GmbManagementToolViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule so that the set entry and the map key name the
      // same view model.
      return "com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel";
    }
  }
}
