/*
 * Builds a ClientsViewModel for Dagger. get() pulls a ClientsRepository from the stored provider
 * and hands it to newInstance, which calls the constructor, so every get() yields a new view
 * model.
 */
package com.zenribex.common.contactpicker.clients;

import com.zenribex.backend.repository.ClientsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientsViewModel_Factory implements Factory<ClientsViewModel> {
  private final Provider<ClientsRepository> clientsRepoProvider;

  public ClientsViewModel_Factory(Provider<ClientsRepository> clientsRepoProvider) {
    this.clientsRepoProvider = clientsRepoProvider;
  }

  @Override
  public ClientsViewModel get() {
    // The repository is fetched on each call rather than at construction, so its lifetime is set
    // by the provider.
    return newInstance(clientsRepoProvider.get());
  }

  public static ClientsViewModel_Factory create(
      Provider<ClientsRepository> clientsRepoProvider) {
    return new ClientsViewModel_Factory(clientsRepoProvider);
  }

  public static ClientsViewModel newInstance(ClientsRepository clientsRepo) {
    return new ClientsViewModel(clientsRepo);
  }
}
