/*
 * Supplies the ClientsViewModel key string as a Dagger Factory. create() returns one shared
 * instance, held lazily by InstanceHolder, and provide() forwards to KeyModule.provide(), failing
 * if that returns null.
 */
package com.zenribex.common.contactpicker.clients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
