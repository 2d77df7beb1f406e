/*
 * Registers SignUpChooserViewModel with Dagger twice under the same fully qualified class name
 * string: BindsModule puts it into a String-keyed map of ViewModel bindings and KeyModule adds
 * that name to a string set.
 */
package com.zenribex.user.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpChooserViewModel_HiltModules {
  private SignUpChooserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenribex.user.view.SignUpChooserViewModel")
    public abstract ViewModel binds(
        SignUpChooserViewModel signUpChooserViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.user.view.SignUpChooserViewModel";
    }
  }
}
