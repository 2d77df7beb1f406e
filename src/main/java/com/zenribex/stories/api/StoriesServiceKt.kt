/*
 * Endpoint paths for StoriesService, each built by appending an action name to SERVICE_STORIES;
 * for example, STORIES_LIST is "/service/Stories/List".
 */
@file:JvmName("StoriesServiceKt")

package com.zenribex.stories.api

const val SERVICE_STORIES = "/service/Stories"

const val STORIES_LIST_FOR_USER = "$SERVICE_STORIES/ListStoriesForUser"

const val STORIES_LIST = "$SERVICE_STORIES/List"

const val STORIES_STATS = "$SERVICE_STORIES/GetStats"

const val STORIES_CREATE = "$SERVICE_STORIES/Create"

const val STORIES_DELETE = "$SERVICE_STORIES/Delete"

const val STORIES_TRACK_USER_EVENT = "$SERVICE_STORIES/TrackUserEvent"
