/*
 * Exposes the KeyModule class-name string as a Factory. get and provide both delegate to
 * KeyModule.provide, and Preconditions rejects a null return. create returns one shared instance,
 * since the factory carries no state.
 */
package com.zenribex.showings.itinerary.details.reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowingReservationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the shared instance until create first touches it, and JVM
  // class initialization guarantees it is created once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
