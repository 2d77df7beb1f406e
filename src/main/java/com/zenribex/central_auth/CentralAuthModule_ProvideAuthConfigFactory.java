/*
 * Supplies a ConfigAuthModule by delegating to CentralAuthModule.provideAuthConfig with a
 * SharedPreferences instance taken from its provider. The module is held as a plain object, not a
 * provider, so the same module instance serves every get() call while the preferences are resolved
 * anew each time.
 */
package com.zenribex.central_auth;

import android.content.SharedPreferences;
import com.selvevan.auth.ConfigAuthModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthModule_ProvideAuthConfigFactory implements Factory<ConfigAuthModule> {
  private final CentralAuthModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CentralAuthModule_ProvideAuthConfigFactory(CentralAuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigAuthModule get() {
    return provideAuthConfig(module, sharedPreferencesProvider.get());
  }

  public static CentralAuthModule_ProvideAuthConfigFactory create(CentralAuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CentralAuthModule_ProvideAuthConfigFactory(module, sharedPreferencesProvider);
  }

  public static ConfigAuthModule provideAuthConfig(CentralAuthModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a null config is never
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthConfig(sharedPreferences));
  }
}
