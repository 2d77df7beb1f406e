/*
 * Registers PropertyHistoryViewModel for injection in two ways. BindsModule places it in a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zenribex.snap.history.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PropertyHistoryViewModel_HiltModules {
  private PropertyHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string returned by KeyModule.provide, or the two
     * registrations no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.snap.history.model.PropertyHistoryViewModel")
    public abstract ViewModel binds(PropertyHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.snap.history.model.PropertyHistoryViewModel";
    }
  }
}
