/*
 * Registers ShowingsCalendarViewModel with dependency injection under its fully qualified class
 * name. BindsModule puts the view model into a ViewModel map with that string as key, and
 * KeyModule adds the same string to a set of keys.
 */
package com.zenribex.showings.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingsCalendarViewModel_HiltModules {
  private ShowingsCalendarViewModel_HiltModules() {
  }

  @SuppressWarnings("unused")
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.calendar.ShowingsCalendarViewModel")
    public abstract ViewModel binds(ShowingsCalendarViewModel vm);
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
      return "com.zenribex.showings.calendar.ShowingsCalendarViewModel";
    }
  }
}
