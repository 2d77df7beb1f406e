/*
 * Adds ExploreHeatmapViewModel to Hilt's ViewModel lookup. KeyModule puts its class-name string
 * into a set of keys, and BindsModule puts the ViewModel into a map under that same string.
 */
package com.zenribex.explore.filter.heatmap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register {@link ExploreHeatmapViewModel} by its class name.
 */
public final class ExploreHeatmapViewModel_HiltModules {
  private ExploreHeatmapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so that the set entry and the map
      // entry name the same ViewModel.
      return "com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel")
    public abstract ViewModel binds(ExploreHeatmapViewModel vm);
  }
}
