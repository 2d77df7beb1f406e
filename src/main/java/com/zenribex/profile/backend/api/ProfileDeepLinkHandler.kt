/*
 * Routes profile-related deep links by their first path segment. canHandle checks that a URI's
 * segments have the shape its route needs, and getDeeplinkTaskStackBuilder builds the matching
 * back stack. Agent links put a user profile on top of the explore stack, and my_zenribex and me
 * open the me tab. Entity links open either lead details or a user profile for the typed entity.
 * An unknown first segment yields false or null.
 */
package com.zenribex.profile.backend.api

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.TaskStackBuilder
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.concierge.leadcenter.LeadDetailsActivity
import com.zenribex.concierge.leadcenter.LeadInfo
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.core.extensions.getSecondSegment
import com.zenribex.core.extensions.getThirdSegment
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityUserProfile

const val DEEP_LINK_MY_ZENRIBEX = "my_zenribex"
const val DEEP_LINK_ME = "me"
const val DEEP_LINK_REAL_ESTATE_AGENTS = "real-estate-agents"
const val DEEP_LINK_ENTITY = "entity"

class ProfileDeepLinkHandler : DeepLinkHandler {
    /**
     * Only the first segment picks the route, and the later segments are checked only where that
     * route reads them.
     */
    override fun canHandle(uri: Uri, context: Context): Boolean {
        val firstSegment = uri.getFirstSegment() ?: return false
        return when (firstSegment) {
            DEEP_LINK_REAL_ESTATE_AGENTS -> !uri.getSecondSegment().isNullOrEmpty()
            DEEP_LINK_MY_ZENRIBEX, DEEP_LINK_ME -> true
            // An entity link needs a digits-only type segment and a non-empty ID segment, so
            // entity/3/42 passes, while entity/x/42 and entity/3 fail.
            DEEP_LINK_ENTITY -> uri.getSecondSegment()?.let { TextUtils.isDigitsOnly(it) } == true && !uri.getThirdSegment().isNullOrEmpty()
            else -> false
        }
    }

    override suspend fun getDeeplinkTaskStackBuilder(uri: Uri, context: Context, source: String?): TaskStackBuilder? {
        val firstSegment = uri.getFirstSegment() ?: return null
        return when (firstSegment) {
            DEEP_LINK_REAL_ESTATE_AGENTS -> {
                explore(context)
                    .addNextIntent(ActivityUserProfile.getIntent(context, uri.getSecondSegment()))
            }
            DEEP_LINK_MY_ZENRIBEX, DEEP_LINK_ME -> meTab(context)
            DEEP_LINK_ENTITY -> {
                // For a lead the ID is converted with toInt, while every other entity type passes
                // the raw ID string to the profile intent.
                val entityId = uri.getThirdSegment() ?: return null
                val taskStackBuilder = explore(context)

                val entityType = UserManager.EntityTypeEnum.fromByte(uri.getSecondSegment()?.toByte())

                if (entityType == UserManager.EntityTypeEnum.LEAD) {
                    taskStackBuilder.addNextIntent(LeadDetailsActivity.getIntent(context, LeadInfo.LeadIdWrapper(entityId.toInt()), uri.toPromoParams(), true))
                } else {
                    taskStackBuilder.addNextIntent(ActivityUserProfile.getIntent(context, entityType, entityId))
                }

                taskStackBuilder
            }
            else -> null
        }
    }
}
