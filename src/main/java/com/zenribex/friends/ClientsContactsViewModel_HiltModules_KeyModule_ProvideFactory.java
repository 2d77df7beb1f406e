/*
 * Exposes KeyModule's string key as a Dagger Factory. One shared instance is created lazily
 * through the holder class. provide passes the key through checkNotNullFromProvides, so a null
 * return from the module would fail there and not later.
 */
package com.zenribex.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientsContactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
