/*
 * Registers ConciergePOSViewModel for Hilt. BindsModule adds it to a string-keyed map of ViewModel
 * bindings, and KeyModule adds the same string to a set of keys.
 */
package com.zenribex.concierge.pos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConciergePOSViewModel_HiltModules {
  private ConciergePOSViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.concierge.pos.ConciergePOSViewModel")
    public abstract ViewModel binds(ConciergePOSViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set and the map stop matching.
      return "com.zenribex.concierge.pos.ConciergePOSViewModel";
    }
  }
}
