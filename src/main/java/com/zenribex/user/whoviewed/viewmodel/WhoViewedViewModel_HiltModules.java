/*
 * BindsModule puts WhoViewedViewModel into a map of ViewModel keyed by a string, and KeyModule
 * adds that same string to a set of strings.
 */
package com.zenribex.user.whoviewed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhoViewedViewModel_HiltModules {
  private WhoViewedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel")
    public abstract ViewModel binds(WhoViewedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel";
    }
  }
}
