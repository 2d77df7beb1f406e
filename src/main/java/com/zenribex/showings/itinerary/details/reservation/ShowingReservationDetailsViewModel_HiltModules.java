/*
 * Contributes ShowingReservationDetailsViewModel to two Dagger multibindings. KeyModule adds its
 * fully qualified class name to a set of strings. BindsModule maps that same name to the instance
 * as a ViewModel. The two literals must match exactly, or a lookup by the registered key would not
 * find the binding.
 */
package com.zenribex.showings.itinerary.details.reservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingReservationDetailsViewModel_HiltModules {
  private ShowingReservationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel")
    public abstract ViewModel binds(ShowingReservationDetailsViewModel vm);
  }
}
