/*
 * Holds one read-only integer id; equality, hashing and copy come from the data class.
 */
package com.zenribex.stories.api

data class StoryRequest(
        val id: Int
)
