/*
 * Declares the one method that injects a StoryStatsPageFragment's dependencies.
 */
package com.zenribex.stories.view.stats;

public interface StoryStatsPageFragment_GeneratedInjector {
  void injectStoryStatsPageFragment(StoryStatsPageFragment storyStatsPageFragment);
}
