/*
 * Builds RepoHelper instances for Dagger: get pulls a CoroutineDispatcher from the stored provider
 * and passes it to newInstance, which calls the RepoHelper constructor directly.
 */
package com.zenribex.network.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepoHelper_Factory implements Factory<RepoHelper> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepoHelper_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RepoHelper get() {
    // The provider is asked again on each call, and newInstance always constructs anew, so every
    // get yields a fresh RepoHelper.
    return newInstance(ioDispatcherProvider.get());
  }

  public static RepoHelper_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepoHelper_Factory(ioDispatcherProvider);
  }

  public static RepoHelper newInstance(CoroutineDispatcher ioDispatcher) {
    return new RepoHelper(ioDispatcher);
  }
}
