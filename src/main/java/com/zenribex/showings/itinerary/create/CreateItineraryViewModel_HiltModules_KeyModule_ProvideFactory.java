/*
 * Hands out the view model's key string. create returns one shared factory instance, and get or
 * provide return KeyModule's string after checking that it is not null.
 */
package com.zenribex.showings.itinerary.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateItineraryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on the first call to create, giving a single lazily built
  // instance without explicit locking.
  private static final class InstanceHolder {
    private static final CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
