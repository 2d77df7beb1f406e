/*
 * Builds ShowingDeepLinkHandler objects for Dagger from a repository provider and a user manager
 * provider. Each get() pulls one value from each provider and passes them to newInstance, which
 * calls the handler constructor.
 */
package com.zenribex.showings.deeplinking;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingDeepLinkHandler_Factory implements Factory<ShowingDeepLinkHandler> {
  private final Provider<ShowingDeepLinkRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShowingDeepLinkHandler_Factory(Provider<ShowingDeepLinkRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShowingDeepLinkHandler get() {
    // Builds a new handler on each call; whether its dependencies are shared depends on what the
    // providers return.
    return newInstance(repositoryProvider.get(), userManagerProvider.get());
  }

  public static ShowingDeepLinkHandler_Factory create(
      Provider<ShowingDeepLinkRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShowingDeepLinkHandler_Factory(repositoryProvider, userManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler directly, without providers.
   */
  public static ShowingDeepLinkHandler newInstance(ShowingDeepLinkRepository repository,
      UserManager userManager) {
    return new ShowingDeepLinkHandler(repository, userManager);
  }
}
