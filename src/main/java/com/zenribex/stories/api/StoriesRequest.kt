/*
 * Request body for the story list call, holding the associated entity.
 */
package com.zenribex.stories.api

data class StoriesRequest(
        val associatedEntity: EntityContents
)
