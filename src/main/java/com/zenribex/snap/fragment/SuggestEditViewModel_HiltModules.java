/*
 * Registers SuggestEditViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its class name string, and KeyModule adds the same string to a set. The map
 * key and the set entry must be the same text for the two to match.
 */
package com.zenribex.snap.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestEditViewModel_HiltModules {
  /**
   * Private, so the class only holds the two nested modules.
   */
  private SuggestEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.snap.fragment.SuggestEditViewModel")
    public abstract ViewModel binds(SuggestEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.snap.fragment.SuggestEditViewModel";
    }
  }
}
