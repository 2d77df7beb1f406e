package com.zenribex.explore;

/**
 * Performs dependency injection on {@link ActivityExploreBuildingList}.
 */
public interface ActivityExploreBuildingList_GeneratedInjector {
  /**
   * Inject an instance of {@link ActivityExploreBuildingList}.
   */
  public void injectActivityExploreBuildingList(ActivityExploreBuildingList instance);
}
