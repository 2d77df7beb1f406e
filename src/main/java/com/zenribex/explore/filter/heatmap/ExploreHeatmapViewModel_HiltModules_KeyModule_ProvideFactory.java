/*
 * Exposes the ExploreHeatmapViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and shares one stateless instance.
 */
package com.zenribex.explore.filter.heatmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(ExploreHeatmapViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating INSTANCE until create() first touches it, and JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
