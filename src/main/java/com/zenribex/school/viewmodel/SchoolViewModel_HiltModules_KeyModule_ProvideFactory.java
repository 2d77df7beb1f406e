/*
 * Exposes KeyModule.provide as a Dagger factory for the SchoolViewModel key string. create always
 * returns one shared instance, held in a nested holder class that the JVM initialises on first
 * use. provide throws if the module method returns null.
 */
package com.zenribex.school.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchoolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SchoolViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SchoolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
