package com.zenribex.core.data.deeplinking

import android.content.Context
import android.net.Uri
import androidx.annotation.AnyThread
import androidx.core.app.TaskStackBuilder
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.pos.ConciergeUpdateRankingActivity
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.MainActivity
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.core.extensions.getSecondSegment
import com.zenribex.user.UserManager

interface DeepLinkHandler {

    /**
     * Returns a [TaskStackBuilder] that should be dispatched for the given [uri]
     * @param uri
     * @param context
     * @param source
     * @return The [TaskStackBuilder], or null if the given uri does not translate to any [TaskStackBuilder]
     */
    @AnyThread
    suspend fun getDeeplinkTaskStackBuilder(uri: Uri, context: Context, source: String? = null): TaskStackBuilder?

    /**
     * Returns true if this [DeepLinkHandler] knows how to service the given [uri], otherwise false
     */
    @AnyThread
    fun canHandle(uri: Uri, context: Context): Boolean

    /**
     * Returns a path to the me tab
     * @param context
     */
    @AnyThread
    fun meTab(context: Context): TaskStackBuilder {
        return TaskStackBuilder.create(context).addNextIntent(MainActivity.getMeTabIntent(context))
    }

    /**
     * Returns a path to the Pro tab
     */
    @AnyThread
    fun proTab(context: Context): TaskStackBuilder {
        return TaskStackBuilder.create(context).addNextIntent(MainActivity.getProTabIntent(context))
    }

    /**
     * Returns a path to the ranking manipulation screen
     */
    @AnyThread
    fun updateRanking(context: Context, promoParams: PosPageViewedSource, uri: Uri): TaskStackBuilder {
        val defaultBudget = uri.getQueryParameter(DEFAULT_BUDGET_QUERY_PARAM)
        return explore(context)
                .addNextIntent(ConciergeUpdateRankingActivity.getIntent(context, promoParams, defaultBudget))
    }

    /**
     * Returns a path to the ads dashboard, placed on top of the Pro tab
     */
    @AnyThread
    fun dashboard(context: Context, promoParams: HsPromoParams): TaskStackBuilder {
        return proTab(context).addNextIntent(AdvertiseListingsActivity.getIntent(context, utm = promoParams, initialPage = 1))
    }

    @AnyThread
    fun explore(context: Context): TaskStackBuilder {
        return TaskStackBuilder.create(context).addNextIntent(MainActivity.getIntent(context))
    }

    @AnyThread
    fun isEntityType(uri: Uri, type: UserManager.EntityTypeEnum): Boolean =
            getFirstSegment(uri) == ENTITY_FIRST_SEGMENT &&
                    getSecondSegment(uri)?.toByteOrNull().let { it != null && it == type.byte }
}
