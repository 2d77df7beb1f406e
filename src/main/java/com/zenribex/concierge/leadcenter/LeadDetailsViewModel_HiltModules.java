/*
 * Registers LeadDetailsViewModel with Hilt. KeyModule adds the class name to a set of strings, and
 * BindsModule puts the view model into a String-keyed ViewModel map under that same name.
 */
package com.zenribex.concierge.leadcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeadDetailsViewModel_HiltModules {
  private LeadDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule, or the set entry and the
      // map entry will not match.
      return "com.zenribex.concierge.leadcenter.LeadDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.concierge.leadcenter.LeadDetailsViewModel")
    public abstract ViewModel binds(LeadDetailsViewModel viewModel);
  }
}
