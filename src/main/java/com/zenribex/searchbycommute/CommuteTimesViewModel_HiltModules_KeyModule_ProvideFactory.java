/*
 * Exposes KeyModule.provide as a Dagger factory for the CommuteTimesViewModel key string. create
 * always returns one shared instance, kept in a nested holder class that the JVM initialises on
 * first access. provide throws if the module method yields null.
 */
package com.zenribex.searchbycommute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommuteTimesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
