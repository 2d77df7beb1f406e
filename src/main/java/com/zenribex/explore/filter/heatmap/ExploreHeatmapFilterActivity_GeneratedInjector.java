/*
 * Declares a method that injects members into an ExploreHeatmapFilterActivity.
 */
package com.zenribex.explore.filter.heatmap;

public interface ExploreHeatmapFilterActivity_GeneratedInjector {
  void injectExploreHeatmapFilterActivity(
      ExploreHeatmapFilterActivity exploreHeatmapFilterActivity);
}
