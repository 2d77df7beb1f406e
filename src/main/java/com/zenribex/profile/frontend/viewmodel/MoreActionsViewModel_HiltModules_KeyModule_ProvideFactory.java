/*
 * Supplies the class-name string from KeyModule as a Dagger Factory of String. create returns one
 * shared instance, which the InstanceHolder class builds lazily on first use. provide throws if
 * KeyModule.provide returns null.
 */
package com.zenribex.profile.frontend.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreActionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
