/*
 * Request body naming the user whose stories are listed.
 */
package com.zenribex.stories.api

data class StoryForUserRequest(val userID: Int)
