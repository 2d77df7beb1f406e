/*
 * Exposes the KeyModule class-name string as a Factory. Both get and provide delegate to
 * KeyModule.provide, with Preconditions rejecting a null return. create hands out one shared
 * instance, since the factory holds no state.
 */
package com.zenribex.showings.itinerary.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItineraryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first touches it, and JVM
  // class initialization makes that creation happen once even with concurrent callers.
  private static final class InstanceHolder {
    private static final ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
