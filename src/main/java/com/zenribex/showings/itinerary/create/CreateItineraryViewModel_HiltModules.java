/*
 * Registers CreateItineraryViewModel with the dependency graph in two parts. BindsModule adds the
 * view model to a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.zenribex.showings.itinerary.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateItineraryViewModel_HiltModules {
  private CreateItineraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.create.CreateItineraryViewModel")
    public abstract ViewModel binds(CreateItineraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.itinerary.create.CreateItineraryViewModel";
    }
  }
}
