package com.zenribex.util;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final HsModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public HsModule_ProvideFirebaseCrashlyticsFactory(HsModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseCrashlytics(firebaseAppProvider.get()));
  }

  public static HsModule_ProvideFirebaseCrashlyticsFactory create(HsModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new HsModule_ProvideFirebaseCrashlyticsFactory(module, firebaseAppProvider);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(HsModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics(firebaseApp));
  }
}
