/*
 * Exposes the view-model name from KeyModule through a Factory of String. provide fails when the
 * module returns null, and create hands back one shared instance.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPrimaryEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the factory is built
   * once.
   */
  private static final class InstanceHolder {
    private static final SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
