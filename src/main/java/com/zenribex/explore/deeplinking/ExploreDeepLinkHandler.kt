/*
 * Routes deep links whose first path segment is "explore" or "homes" to a back stack for the
 * explore screen. canHandle is checked first, then getDeeplinkTaskStackBuilder picks one of three
 * stacks from the rest of the path. Links with a "p_" segment open a web view on top of explore,
 * links whose second segment is "all" open the all-homes screen, and any other link opens explore
 * alone.
 */
package com.zenribex.explore.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.extensions.firstSegment
import com.zenribex.core.extensions.secondSegment

private const val DEEPLINK_EXPLORE = "explore"
private const val DEEPLINK_HOMES = "homes"
private const val DEEPLINK_ALL = "all"

class ExploreDeepLinkHandler : DeepLinkHandler {

    override fun canHandle(uri: Uri, context: Context): Boolean {
        return uri.firstSegment == DEEPLINK_EXPLORE || uri.firstSegment == DEEPLINK_HOMES
    }

    override suspend fun getDeeplinkTaskStackBuilder(uri: Uri, context: Context, source: String?): TaskStackBuilder {
        return when {
            // This is tested before the "all" case, so /homes/all/p_9 goes to the web view. The
            // first segment is always "explore" or "homes", so only later segments can match.
            uri.pathSegments.any { it.startsWith("p_") } -> {
                explore(context).addNextIntent(WebViewActivity.getIntent(context, uri))
            }
            uri.secondSegment == DEEPLINK_ALL -> {
                TaskStackBuilder.create(context).addNextIntent(MainActivity.getAllHomesIntent(context))
            }
            else -> {
                explore(context)
            }
        }
    }
}
