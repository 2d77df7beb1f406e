/*
 * Supplies ClientsContactsViewModel to Dagger. The factory itself is a single lazily created
 * instance held by a nested holder class. Every get or newInstance call still builds a fresh view
 * model.
 */
package com.zenribex.friends;

import dagger.internal.Factory;

public final class ClientsContactsViewModel_Factory implements Factory<ClientsContactsViewModel> {
  @Override
  public ClientsContactsViewModel get() {
    return newInstance();
  }

  public static ClientsContactsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientsContactsViewModel newInstance() {
    return new ClientsContactsViewModel();
  }

  private static final class InstanceHolder {
    private static final ClientsContactsViewModel_Factory INSTANCE = new ClientsContactsViewModel_Factory();
  }
}
