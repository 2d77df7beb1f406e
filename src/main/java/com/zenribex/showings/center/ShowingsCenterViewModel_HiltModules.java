/*
 * Registers ShowingsCenterViewModel with dependency injection under its fully qualified class
 * name. BindsModule puts the view model into a ViewModel map with that string as key, and
 * KeyModule adds the same string to a set of keys.
 */
package com.zenribex.showings.center;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingsCenterViewModel_HiltModules {
  private ShowingsCenterViewModel_HiltModules() {
  }

  @SuppressWarnings("unused")
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.center.ShowingsCenterViewModel")
    public abstract ViewModel binds(ShowingsCenterViewModel vm);
  }

  @SuppressWarnings("unused")
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule.
      return "com.zenribex.showings.center.ShowingsCenterViewModel";
    }
  }
}
