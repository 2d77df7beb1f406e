/*
 * Exposes the KeyModule string through a Factory. create always returns one shared instance, which
 * the JVM builds when InstanceHolder is first initialized.
 */
package com.zenribex.user.whoviewed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(WhoViewedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
