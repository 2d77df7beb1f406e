/*
 * Registers ScheduleShowingViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a String-keyed ViewModel map, and KeyModule adds the same fully qualified class
 * name to a String set, so the two strings must stay identical.
 */
package com.zenribex.showings.itinerary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleShowingViewModel_HiltModules {
  private ScheduleShowingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected instance to the ViewModel map under its class name; being abstract, it
     * only declares the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.ScheduleShowingViewModel")
    public abstract ViewModel binds(ScheduleShowingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key string to a set of names, matching the map key used in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.itinerary.ScheduleShowingViewModel";
    }
  }
}
