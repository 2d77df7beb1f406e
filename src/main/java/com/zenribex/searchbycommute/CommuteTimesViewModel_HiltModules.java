/*
 * Registers CommuteTimesViewModel through two Dagger modules. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name string to a set
 * of String. The map key and the set entry are the identical literal.
 */
package com.zenribex.searchbycommute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommuteTimesViewModel_HiltModules {
  private CommuteTimesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.searchbycommute.CommuteTimesViewModel")
    public abstract ViewModel binds(CommuteTimesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.searchbycommute.CommuteTimesViewModel";
    }
  }
}
