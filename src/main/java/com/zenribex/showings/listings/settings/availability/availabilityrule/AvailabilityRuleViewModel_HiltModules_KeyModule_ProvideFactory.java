/*
 * Exposes KeyModule.provide as a Dagger Factory of String. A single shared instance, created by
 * the holder class on first access, serves every create call. get delegates to provide, which
 * passes the module's name string through a non-null check before returning it.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvailabilityRuleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
