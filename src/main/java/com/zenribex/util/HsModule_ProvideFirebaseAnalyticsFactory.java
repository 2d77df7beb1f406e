package com.zenribex.util;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final HsModule module;

  private final Provider<Application> applicationProvider;

  public HsModule_ProvideFirebaseAnalyticsFactory(HsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(applicationProvider.get()));
  }

  public static HsModule_ProvideFirebaseAnalyticsFactory create(HsModule module, Provider<Application> applicationProvider) {
    return new HsModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(HsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
