/*
 * Builds ConversationRepository instances for Dagger. Each get() call pulls a ConversationService
 * and a RepoHelper from their providers and passes them to the constructor. The static create and
 * newInstance methods let callers build the factory or the repository directly.
 */
package com.zenribex.messaging.api;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {

  /**
   * Providers are kept unresolved here. get() asks each one for a value on every call.
   */
  private final Provider<ConversationService> serviceProvider;
  private final Provider<RepoHelper> repoHelperProvider;

  public ConversationRepository_Factory(
      Provider<ConversationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public ConversationRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static ConversationRepository_Factory create(Provider<ConversationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new ConversationRepository_Factory(serviceProvider, repoHelperProvider);
  }

  public static ConversationRepository newInstance(ConversationService service,
      RepoHelper repoHelper) {
    return new ConversationRepository(service, repoHelper);
  }
}
