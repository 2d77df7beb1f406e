/*
 * Registers GmbMediaViewModel with Hilt in two parts. BindsModule adds the view model to a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.zenribex.ads.gmb.management.media.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmbMediaViewModel_HiltModules {
  private GmbMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string has to stay identical to the one returned by KeyModule.provide(), because
     * the map entry and the set entry are matched by it.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel")
    public abstract ViewModel binds(GmbMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same fully qualified name used as the map key in BindsModule.
      return "com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel";
    }
  }
}
