package com.zenribex.explore;

/**
 * Performs dependency injection on {@link ActivitySettings}.
 */
public interface ActivitySettings_GeneratedInjector {
  /**
   * Inject an instance of {@link ActivitySettings}.
   */
  public void injectActivitySettings(ActivitySettings instance);
}
