/*
 * Builds a PropertyAddressFavoriteUseCase around the repository that its provider returns. get
 * constructs a new use case on every call.
 */
package com.zenribex.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyAddressFavoriteUseCase_Factory implements Factory<PropertyAddressFavoriteUseCase> {
  private final Provider<PropertyAddressFavoriteRepository> repositoryProvider;

  public PropertyAddressFavoriteUseCase_Factory(
      Provider<PropertyAddressFavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertyAddressFavoriteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PropertyAddressFavoriteUseCase_Factory create(
      Provider<PropertyAddressFavoriteRepository> repositoryProvider) {
    return new PropertyAddressFavoriteUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static PropertyAddressFavoriteUseCase newInstance(
      PropertyAddressFavoriteRepository repository) {
    return new PropertyAddressFavoriteUseCase(repository);
  }
}
