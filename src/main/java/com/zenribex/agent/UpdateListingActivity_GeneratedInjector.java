/*
 * Declares a Hilt entry point, installed in the activity component, through which an
 * UpdateListingActivity receives its injected dependencies.
 */
package com.zenribex.agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateListingActivity_GeneratedInjector {
  /**
   * Takes the activity instance whose dependencies the activity component supplies.
   */
  void injectUpdateListingActivity(UpdateListingActivity updateListingActivity);
}
