/*
 * Exposes KeyModule's view-model key string to Dagger through one stateless, shared factory.
 * create() returns a single instance held in InstanceHolder and built on first use, and provide()
 * rejects a null from KeyModule.provide() via Preconditions.
 */
package com.zenribex.concierge.pos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConciergePOSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
