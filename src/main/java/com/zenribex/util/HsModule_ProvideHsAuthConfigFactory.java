package com.zenribex.util;

import android.content.SharedPreferences;

import com.zenribex.central_auth.HsConfigAuthModule;
import com.zenribex.core.api.UrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideHsAuthConfigFactory implements Factory<HsConfigAuthModule> {
  private final HsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public HsModule_ProvideHsAuthConfigFactory(HsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UrlBuilder> urlBuilderProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public HsConfigAuthModule get() {
    return Preconditions.checkNotNullFromProvides(module.provideHsAuthConfig(sharedPreferencesProvider.get(), urlBuilderProvider.get()));
  }

  public static HsModule_ProvideHsAuthConfigFactory create(HsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UrlBuilder> urlBuilderProvider) {
    return new HsModule_ProvideHsAuthConfigFactory(module, sharedPreferencesProvider, urlBuilderProvider);
  }

  public static HsConfigAuthModule provideHsAuthConfig(HsModule instance, SharedPreferences sharedPreferences, UrlBuilder urlBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideHsAuthConfig(sharedPreferences, urlBuilder));
  }
}
