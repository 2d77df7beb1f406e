/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory, and all callers share
 * one stateless instance of it.
 */
package com.zenribex.showings.listings.settings.instructions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized only on first access, so by JVM class-initialization rules the
    // shared instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(ShowingInstructionsAndNotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
