/*
 * Registers SetPrimaryEmailViewModel in two Dagger multibindings. BindsModule maps its fully
 * qualified class name to the view model in a String-keyed ViewModel map, and KeyModule adds the
 * same name to a String set, so the two strings must stay equal.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetPrimaryEmailViewModel_HiltModules {
  private SetPrimaryEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel")
    public abstract ViewModel binds(SetPrimaryEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel";
    }
  }
}
