/*
 * Supplies KeyModule's view-model key string to Dagger through one shared factory instance. create
 * returns the holder's singleton, which is initialized when the holder class is first used.
 * provide fails through checkNotNullFromProvides if the module returns null.
 */
package com.zenribex.showings.itinerary.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowingsSelectUnitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
