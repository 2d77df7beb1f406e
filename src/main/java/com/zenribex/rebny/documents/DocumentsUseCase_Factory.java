/*
 * Builds DocumentsUseCase objects from a DocumentsRepository, a UserManager and Android Resources.
 * Providers for all three are stored at construction. Each get draws one value from each provider
 * and passes them to newInstance, which calls the use case constructor, so each get returns a
 * distinct use case. The repository provider may itself be backed by DocumentsRepository_Factory.
 */
package com.zenribex.rebny.documents;

import android.content.res.Resources;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUseCase_Factory implements Factory<DocumentsUseCase> {
  private final Provider<DocumentsRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public DocumentsUseCase_Factory(Provider<DocumentsRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DocumentsUseCase get() {
    // Arguments are fetched in constructor order, repository then user manager then Resources, so
    // any side effects of those providers happen in that order.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), resourcesProvider.get());
  }

  public static DocumentsUseCase_Factory create(Provider<DocumentsRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    return new DocumentsUseCase_Factory(repositoryProvider, userManagerProvider, resourcesProvider);
  }

  /**
   * Lets callers build a use case from ready values without any provider.
   */
  public static DocumentsUseCase newInstance(DocumentsRepository repository,
      UserManager userManager, Resources resources) {
    return new DocumentsUseCase(repository, userManager, resources);
  }
}
