/*
 * Dagger factory for PropertyDeepLinkHandler. Each get() asks the provider for a
 * ShowingDeepLinkRepository and builds a new handler from it. newInstance builds one from a
 * repository already in hand.
 */
package com.zenribex.profile.backend.api;

import com.zenribex.showings.deeplinking.ShowingDeepLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDeepLinkHandler_Factory implements Factory<PropertyDeepLinkHandler> {
  private final Provider<ShowingDeepLinkRepository> repositoryProvider;

  public PropertyDeepLinkHandler_Factory(Provider<ShowingDeepLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertyDeepLinkHandler get() {
    // get() does not cache, so any reuse of a handler depends on how the provider and factory are
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PropertyDeepLinkHandler_Factory create(
      Provider<ShowingDeepLinkRepository> repositoryProvider) {
    return new PropertyDeepLinkHandler_Factory(repositoryProvider);
  }

  public static PropertyDeepLinkHandler newInstance(ShowingDeepLinkRepository repository) {
    return new PropertyDeepLinkHandler(repository);
  }
}
