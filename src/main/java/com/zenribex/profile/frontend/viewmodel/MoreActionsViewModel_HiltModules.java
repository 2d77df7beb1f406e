/*
 * Registers MoreActionsViewModel under its fully qualified class name in two Dagger multibindings.
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.zenribex.profile.frontend.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreActionsViewModel_HiltModules {
  private MoreActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are identical. Changing one
     * without the other makes the map entry and the set entry disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel")
    public abstract ViewModel binds(MoreActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel";
    }
  }
}
