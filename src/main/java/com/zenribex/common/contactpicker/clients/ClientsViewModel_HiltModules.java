/*
 * Registers ClientsViewModel with Hilt through two Dagger modules. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.zenribex.common.contactpicker.clients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientsViewModel_HiltModules {
  private ClientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.common.contactpicker.clients.ClientsViewModel")
    public abstract ViewModel binds(ClientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey string in BindsModule.
      return "com.zenribex.common.contactpicker.clients.ClientsViewModel";
    }
  }
}
