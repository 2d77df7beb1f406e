/*
 * Supplies the view model key string from KeyModule as a stateless Factory, shared as one
 * instance.
 */
package com.zenribex.user.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(SignUpChooserViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class gives a lazily created single instance without locking; create always returns it.
  private static final class InstanceHolder {
    private static final SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
