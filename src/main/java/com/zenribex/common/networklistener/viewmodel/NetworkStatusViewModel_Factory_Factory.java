/*
 * Produces NetworkStatusViewModel.Factory, the nested factory type, not the view model itself.
 * get() takes a NetworkStatusRepository from the provider, and newInstance passes it to the nested
 * Factory's constructor.
 */
package com.zenribex.common.networklistener.viewmodel;

import com.zenribex.common.networklistener.data.NetworkStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusViewModel_Factory_Factory implements Factory<NetworkStatusViewModel.Factory> {
  private final Provider<NetworkStatusRepository> networkRepositoryProvider;

  public NetworkStatusViewModel_Factory_Factory(
      Provider<NetworkStatusRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkStatusViewModel.Factory get() {
    // A repository is requested on each call, so each returned Factory holds whatever instance the
    // provider yields at that moment.
    return newInstance(networkRepositoryProvider.get());
  }

  public static NetworkStatusViewModel_Factory_Factory create(
      Provider<NetworkStatusRepository> networkRepositoryProvider) {
    return new NetworkStatusViewModel_Factory_Factory(networkRepositoryProvider);
  }

  public static NetworkStatusViewModel.Factory newInstance(
      NetworkStatusRepository networkRepository) {
    return new NetworkStatusViewModel.Factory(networkRepository);
  }
}
