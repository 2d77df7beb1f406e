/*
 * Defaults for how many items to take when listing local posts, media, reviews and agents.
 */
package com.zenribex.profile.backend.repositories

private const val DEFAULT_LIST_LOCAL_POSTS_TAKE = 20

private const val DEFAULT_LIST_MEDIA_ITEMS_TAKE = 5

private const val DEFAULT_LIST_REVIEWS_TAKE = 10

private const val DEFAULT_TAKE_AGENT_LIST = 6
