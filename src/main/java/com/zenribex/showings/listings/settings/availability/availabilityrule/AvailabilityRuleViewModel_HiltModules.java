/*
 * Registers AvailabilityRuleViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name. BindsModule adds the view model to a map of ViewModel bindings under that
 * name, and KeyModule adds the same name to a set of strings, so both strings must stay identical.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvailabilityRuleViewModel_HiltModules {
  private AvailabilityRuleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel")
    public abstract ViewModel binds(AvailabilityRuleViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel";
    }
  }
}
