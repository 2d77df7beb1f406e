/*
 * Registers ShowingInstructionsAndNotesViewModel with Hilt through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of strings, and BindsModule binds the view model
 * as a ViewModel in a map under that same name.
 */
package com.zenribex.showings.listings.settings.instructions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowingInstructionsAndNotesViewModel_HiltModules {
  private ShowingInstructionsAndNotesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string returned by KeyModule.provide, so keep the two identical if
     * either is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel")
    public abstract ViewModel binds(ShowingInstructionsAndNotesViewModel vm);
  }
}
