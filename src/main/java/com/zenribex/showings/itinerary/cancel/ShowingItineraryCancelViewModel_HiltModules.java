/*
 * Groups two Dagger modules that register ShowingItineraryCancelViewModel. BindsModule puts it
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zenribex.showings.itinerary.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingItineraryCancelViewModel_HiltModules {
  private ShowingItineraryCancelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel")
    public abstract ViewModel binds(ShowingItineraryCancelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey in BindsModule, so the set entry and the map key name the
      // same view model.
      return "com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel".intern();
    }
  }
}
