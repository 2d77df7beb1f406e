/*
 * Exposes the class-name string from KeyModule as a Dagger Factory. One stateless instance is
 * shared through a lazily loaded holder class.
 */
package com.zenribex.ads.gmb.management.media.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(GmbMediaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this class, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
