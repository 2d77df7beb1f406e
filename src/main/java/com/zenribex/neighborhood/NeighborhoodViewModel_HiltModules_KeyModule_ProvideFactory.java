/*
 * Factory for the key string that KeyModule.provide returns. It holds no state, so create returns
 * one shared instance held by InstanceHolder, and provide checks that the string is not null.
 */
package com.zenribex.neighborhood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NeighborhoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
