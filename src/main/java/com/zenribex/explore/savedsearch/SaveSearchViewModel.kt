package com.zenribex.explore.savedsearch

const val SAVED_SEARCHES_NOTIFICATION_PREFERENCE_ID: Int = 15
