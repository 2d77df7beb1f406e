/*
 * Builds DocumentsRepository objects from an AcrisService and a RepoHelper. The constructor or
 * create stores the two providers. Each get pulls one value from each provider and passes both to
 * newInstance, so every get yields a new repository rather than a cached one.
 */
package com.zenribex.rebny.documents;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<AcrisService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public DocumentsRepository_Factory(Provider<AcrisService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public DocumentsRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static DocumentsRepository_Factory create(Provider<AcrisService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new DocumentsRepository_Factory(serviceProvider, repoHelperProvider);
  }

  /**
   * Constructs directly from ready values, skipping the providers entirely.
   */
  public static DocumentsRepository newInstance(AcrisService service, RepoHelper repoHelper) {
    return new DocumentsRepository(service, repoHelper);
  }
}
