/*
 * Produces NotificationService by passing a Retrofit from the injected provider to
 * HsModule.provideNotificationService. get() repeats that lookup on each call. The static
 * provideNotificationService skips the provider and uses a Retrofit the caller supplies.
 */
package com.zenribex.util;

import com.zenribex.notifications.api.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideNotificationServiceFactory
    implements Factory<NotificationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideNotificationServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // The Retrofit is fetched before the module is called. A null service from the module is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideNotificationServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
