/*
 * Serves the ProTabViewModel key string from KeyModule.provide() through one shared factory held
 * in InstanceHolder, which the JVM initializes lazily and only once, on first use of create().
 */
package com.zenribex.pro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ProTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
