/*
 * Hilt entry point in the activity component whose only method injects ActivityCycle's fields.
 */
package com.zenribex.cycle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityCycle_GeneratedInjector {
  void injectActivityCycle(ActivityCycle activityCycle);
}
