/*
 * Pairs a raw HTTP response body with the story type it carries.
 */
package com.zenribex.stories.view.stats

import okhttp3.ResponseBody

data class ResponseStory(val responseBody: ResponseBody, val storyTypeEnum: StoryTypeEnum)
