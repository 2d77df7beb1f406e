/*
 * Names the two story kinds, Facebook and Instagram.
 */
package com.zenribex.stories.view.stats

enum class StoryTypeEnum {
  FACEBOOK,
  INSTAGRAM
}
