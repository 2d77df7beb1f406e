/*
 * Supplies the view model key string from KeyModule.provide() to Dagger as a Factory. The class
 * holds no state, so create() hands out one shared instance, and the static provide() lets callers
 * read the key without any instance.
 */
package com.zenribex.concierge.leadcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only when create() first touches INSTANCE, so the shared factory
    // is built lazily and the JVM's class initialisation makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so callers always get a non-null key.
    return Preconditions.checkNotNullFromProvides(LeadDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
