/*
 * Supplies the view-model name string from KeyModule through a Factory of String. provide fails
 * when the module returns null, and create returns one shared instance.
 */
package com.zenribex.centralAuth.registrationSuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the single factory
   * is built once on first use.
   */
  private static final class InstanceHolder {
    private static final RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
