/*
 * Yields a Google Pay PaymentsClient by passing the Application from its provider to
 * HsModule.providePaymentsClient. Unlike the Retrofit-based factories around it, its only input is
 * the Application. The static helper accepts an Application directly.
 */
package com.zenribex.util;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final HsModule module;

  private final Provider<Application> applicationProvider;

  public HsModule_ProvidePaymentsClientFactory(
      HsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    // The Application is resolved on every get() call. A null client from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providePaymentsClient(applicationProvider.get()));
  }

  public static HsModule_ProvidePaymentsClientFactory create(
      HsModule module, Provider<Application> applicationProvider) {
    return new HsModule_ProvidePaymentsClientFactory(module, applicationProvider);
  }

  public static PaymentsClient providePaymentsClient(HsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient(application));
  }
}
