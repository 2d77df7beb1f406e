/*
 * Builds NotificationPresenter instances for dependency injection. Each get() call pulls a use
 * case and a main-thread scheduler from the two providers and passes them to a new presenter, so
 * nothing is cached here. create() wraps the providers in a factory, while newInstance() builds a
 * presenter from values that are already resolved.
 */
package com.zenribex.notifications;

import com.zenribex.notifications.data.NotificationUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationUseCase> useCaseProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NotificationPresenter_Factory(
      Provider<NotificationUseCase> useCaseProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The providers are queried only here, not at construction, so dependencies are resolved again
    // on each call.
    return newInstance(useCaseProvider.get(), mainThreadProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<NotificationUseCase> useCaseProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new NotificationPresenter_Factory(useCaseProvider, mainThreadProvider);
  }

  public static NotificationPresenter newInstance(
      NotificationUseCase useCase, Scheduler mainThread) {
    return new NotificationPresenter(useCase, mainThread);
  }
}
