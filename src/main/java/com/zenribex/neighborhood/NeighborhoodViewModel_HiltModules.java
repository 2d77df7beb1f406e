/*
 * Two Dagger modules register NeighborhoodViewModel with Hilt under one class-name string.
 * BindsModule puts the view model into a map of ViewModels keyed by that string, and KeyModule
 * adds the same string to a set of keys.
 */
package com.zenribex.neighborhood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NeighborhoodViewModel_HiltModules {
  private NeighborhoodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.neighborhood.NeighborhoodViewModel")
    public abstract ViewModel binds(NeighborhoodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.neighborhood.NeighborhoodViewModel";
    }
  }
}
