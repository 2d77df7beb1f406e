/*
 * Registers ShowingsSelectUnitViewModel with Hilt's view-model lookup in two parts keyed by the
 * same fully qualified class name. BindsModule puts the view model into a ViewModel map under that
 * key, and KeyModule adds the same string to a set of keys.
 */
package com.zenribex.showings.itinerary.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingsSelectUnitViewModel_HiltModules {
  private ShowingsSelectUnitViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel")
    public abstract ViewModel binds(ShowingsSelectUnitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel";
    }
  }
}
