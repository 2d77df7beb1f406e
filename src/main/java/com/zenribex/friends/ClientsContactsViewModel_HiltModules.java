/*
 * Registers ClientsContactsViewModel for Hilt view-model injection. BindsModule puts the instance
 * into a ViewModel map keyed by the class's full name. KeyModule adds that same name to a string
 * set.
 */
package com.zenribex.friends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientsContactsViewModel_HiltModules {
  private ClientsContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.friends.ClientsContactsViewModel")
    public abstract ViewModel binds(ClientsContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey used in BindsModule, or the two registrations will not
      // match.
      return "com.zenribex.friends.ClientsContactsViewModel";
    }
  }
}
