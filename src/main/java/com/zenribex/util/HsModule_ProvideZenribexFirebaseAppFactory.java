package com.zenribex.util;

import android.app.Application;
import android.content.res.Resources;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideZenribexFirebaseAppFactory implements Factory<FirebaseApp> {
  private final HsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public HsModule_ProvideZenribexFirebaseAppFactory(HsModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FirebaseApp get() {
    return Preconditions.checkNotNullFromProvides(module.provideZenribexFirebaseApp(applicationProvider.get(), resourcesProvider.get()));
  }

  public static HsModule_ProvideZenribexFirebaseAppFactory create(HsModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    return new HsModule_ProvideZenribexFirebaseAppFactory(module, applicationProvider, resourcesProvider);
  }

  public static FirebaseApp provideZenribexFirebaseApp(HsModule instance, Application application, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenribexFirebaseApp(application, resources));
  }
}
