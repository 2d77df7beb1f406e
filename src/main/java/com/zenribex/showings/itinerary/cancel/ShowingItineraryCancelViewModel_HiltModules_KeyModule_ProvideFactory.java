/*
 * Exposes KeyModule.provide as a Dagger Factory of String, with one shared instance.
 */
package com.zenribex.showings.itinerary.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance sits in a nested holder class, which the JVM initializes only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module result in a not-null check, so a null return fails here instead of later.
    return Preconditions.checkNotNullFromProvides(ShowingItineraryCancelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
