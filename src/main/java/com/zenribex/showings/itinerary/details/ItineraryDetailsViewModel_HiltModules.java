/*
 * Contributes ItineraryDetailsViewModel to two Dagger multibindings. KeyModule adds its fully
 * qualified class name to a set of strings. BindsModule maps that same name to the instance as a
 * ViewModel. The two string literals must match exactly for a lookup by key to find the binding.
 */
package com.zenribex.showings.itinerary.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItineraryDetailsViewModel_HiltModules {
  private ItineraryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel")
    public abstract ViewModel binds(ItineraryDetailsViewModel vm);
  }
}
