/*
 * Exposes KeyModule's view model name string as a Factory, reusing one shared factory instance.
 */
package com.zenribex.snap.history.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if KeyModule.provide ever returns one.
    return Preconditions.checkNotNullFromProvides(PropertyHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
