package com.zenribex.util;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final HsModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public HsModule_ProvideFirebaseMessagingFactory(HsModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseMessaging get() {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseMessaging(firebaseAppProvider.get()));
  }

  public static HsModule_ProvideFirebaseMessagingFactory create(HsModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new HsModule_ProvideFirebaseMessagingFactory(module, firebaseAppProvider);
  }

  public static FirebaseMessaging provideFirebaseMessaging(HsModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging(firebaseApp));
  }
}
