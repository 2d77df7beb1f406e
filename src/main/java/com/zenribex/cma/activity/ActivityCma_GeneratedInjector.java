/*
 * Declares one method that receives an ActivityCma for injection.
 */
package com.zenribex.cma.activity;

public interface ActivityCma_GeneratedInjector {
  void injectActivityCma(ActivityCma activityCma);
}
