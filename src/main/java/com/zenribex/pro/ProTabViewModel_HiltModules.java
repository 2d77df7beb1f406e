/*
 * Registers ProTabViewModel by its fully qualified class name: BindsModule maps that string to the
 * view model as a ViewModel, and KeyModule adds the same string to a set, so both literals must
 * stay identical, including after a rename or package move.
 */
package com.zenribex.pro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProTabViewModel_HiltModules {
  private ProTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.pro.ProTabViewModel")
    public abstract ViewModel binds(ProTabViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.pro.ProTabViewModel";
    }
  }
}
