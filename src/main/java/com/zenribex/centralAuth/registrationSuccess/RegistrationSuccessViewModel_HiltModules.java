/*
 * Declares two Dagger modules for RegistrationSuccessViewModel. BindsModule puts the view model
 * into a String-keyed ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to a String set. The two strings must stay identical so that a lookup by key finds the
 * binding.
 */
package com.zenribex.centralAuth.registrationSuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationSuccessViewModel_HiltModules {
  private RegistrationSuccessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel")
    public abstract ViewModel binds(RegistrationSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel";
    }
  }
}
