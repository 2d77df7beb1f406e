/*
 * Supplies the key string from GmbManagementToolViewModel_HiltModules.KeyModule. Both get and
 * provide return it after Dagger's null check, which throws if the module returns null.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmbManagementToolViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first runs, which gives one shared instance
   * without locking.
   */
  private static final class InstanceHolder {
    private static final GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
