/*
 * Supplies NotificationUseCase objects for dependency injection, each combining a
 * NotificationService and a RepoHelper taken from providers. get() resolves both providers on
 * every call and delegates to newInstance(), which callers can also use on their own with ready
 * values. create() is the static route to the constructor. Every get() builds a new use case.
 */
package com.zenribex.notifications.data;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.notifications.api.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public NotificationUseCase_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public NotificationUseCase get() {
    return newInstance(notificationServiceProvider.get(), repoHelperProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new NotificationUseCase_Factory(notificationServiceProvider, repoHelperProvider);
  }

  public static NotificationUseCase newInstance(
      NotificationService notificationService, RepoHelper repoHelper) {
    return new NotificationUseCase(notificationService, repoHelper);
  }
}
