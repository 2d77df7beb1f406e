/*
 * Supplies the HowItWorksViewModel key string as a Dagger Factory. create() returns one shared
 * instance, held lazily by InstanceHolder, and provide() forwards to KeyModule.provide(), failing
 * if that returns null.
 */
package com.zenribex.common.howitworks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HowItWorksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
