/*
 * Exposes KeyModule.provide as a Dagger Factory of String, sharing one stateless instance through
 * a holder class that is loaded lazily.
 */
package com.zenribex.snap.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(SuggestEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
