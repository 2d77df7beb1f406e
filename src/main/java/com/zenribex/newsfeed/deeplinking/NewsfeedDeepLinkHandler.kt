/*
 * Sends deep links whose first path segment is "newsfeed" to the main activity's newsfeed screen.
 * The task stack it builds holds only that one intent.
 */
package com.zenribex.newsfeed.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.core.MainActivity
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.extensions.getFirstSegment

private const val DEEP_LINK_NEWSFEED = "newsfeed"

/**
 * Deep link handler for the newsfeed page
 */
class NewsfeedDeepLinkHandler : DeepLinkHandler {

    override fun canHandle(uri: Uri, context: Context): Boolean {
        return uri.getFirstSegment() == DEEP_LINK_NEWSFEED
    }

    /**
     * Uses neither the uri nor source, so every matching link opens the same newsfeed intent.
     */
    override suspend fun getDeeplinkTaskStackBuilder(uri: Uri, context: Context, source: String?) =
            TaskStackBuilder.create(context).apply {
                addNextIntent(MainActivity.getNewsfeedIntent(context))
            }
}
