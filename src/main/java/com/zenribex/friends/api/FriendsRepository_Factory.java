/*
 * Dagger Factory that builds a FriendsRepository from a FriendsService provider and two
 * CoroutineDispatcher providers, one for IO and one default. get() asks each provider for a value
 * on every call and passes them through newInstance; create only wraps the providers.
 */
package com.zenribex.friends.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FriendsRepository_Factory implements Factory<FriendsRepository> {
  private final Provider<FriendsService> serviceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public FriendsRepository_Factory(Provider<FriendsService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public FriendsRepository get() {
    // Both dispatchers share a type, so argument order is all that keeps IO and default apart;
    // swapping them would still compile.
    return newInstance(serviceProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static FriendsRepository_Factory create(Provider<FriendsService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new FriendsRepository_Factory(serviceProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static FriendsRepository newInstance(FriendsService service,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new FriendsRepository(service, ioDispatcher, defaultDispatcher);
  }
}
