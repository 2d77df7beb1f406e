package com.zenribex.central_auth;

import com.selvevan.auth.ConfigAuthModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthModule_ProvideAuthConfigFactory implements Factory<ConfigAuthModule> {
  private final CentralAuthModule module;

  public CentralAuthModule_ProvideAuthConfigFactory(CentralAuthModule module) {
    this.module = module;
  }

  @Override
  public ConfigAuthModule get() {
    return provideAuthConfig(module);
  }

  public static CentralAuthModule_ProvideAuthConfigFactory create(CentralAuthModule module) {
    return new CentralAuthModule_ProvideAuthConfigFactory(module);
  }

  public static ConfigAuthModule provideAuthConfig(CentralAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthConfig());
  }
}
