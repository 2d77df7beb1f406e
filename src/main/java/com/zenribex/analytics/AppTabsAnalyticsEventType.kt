/*
 * Maps each app tab view to the string used as both the request eventType and the payload
 * eventName.
 */
package com.zenribex.analytics

enum class AppTabsAnalyticsEventType(val eventName: String) {
    NEWSFEED_VIEWED(eventName = "ZenribexNewsFeedViewed"),
    MESSAGES_LIST_VIEWED(eventName = "ZenribexMessagesListViewed"),
    MAP_VIEWED(eventName = "ZenribexMapViewed"),
    PRO_TAB_VIEWED(eventName = "ZenribexProTabViewed"),
    ME_TAB_VIEWED(eventName = "ZenribexMeTabViewed")
}
