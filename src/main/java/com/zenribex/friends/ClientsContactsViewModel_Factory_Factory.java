/*
 * A Dagger factory for ClientsContactsViewModel.Factory, which needs no dependencies. create hands
 * out one shared factory object held in InstanceHolder, while get and newInstance build a new
 * Factory on every call.
 */
package com.zenribex.friends;

import dagger.internal.Factory;

public final class ClientsContactsViewModel_Factory_Factory implements Factory<ClientsContactsViewModel.Factory> {
  @Override
  public ClientsContactsViewModel.Factory get() {
    return newInstance();
  }

  public static ClientsContactsViewModel_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientsContactsViewModel.Factory newInstance() {
    return new ClientsContactsViewModel.Factory();
  }

  /**
   * The JVM initializes this holder only on first use, so INSTANCE is created lazily on the first
   * create call without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final ClientsContactsViewModel_Factory_Factory INSTANCE = new ClientsContactsViewModel_Factory_Factory();
  }
}
