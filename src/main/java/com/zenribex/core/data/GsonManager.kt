package com.zenribex.core.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase
import com.zenribex.agent.api.model.HsTeaserBase
import com.zenribex.agent.api.model.HsTeaserBaseDeserializer
import com.zenribex.core.api.AutoValueGsonTypeAdapterFactory
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.newsfeed.api.model.HsNewsFeedItem
import com.zenribex.user.api.model.HsEntity
import com.zenribex.util.DateDeserializer
import java.util.Date

/**
 * The app's one shared Gson. Dates travel in the API's "/Date(millis)/" form, read and written by
 * DateDeserializer; the AutoValue models by their generated adapters; the items whose "__type" picks their
 * class by the models' own deserializers.
 */
object GsonManager {

    @JvmField
    val instance: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
            .registerTypeAdapter(HsEntity::class.java, HsEntity.HsEntityDeserializer())
            .registerTypeAdapter(HsEntity::class.java, HsEntity.HsEntitySerializer())
            .registerTypeAdapter(HsConversationMessageItem::class.java, HsConversationMessageItem.HsConversationMessageItemDeserializer())
            .registerTypeAdapter(HsNewsFeedItem::class.java, HsNewsFeedItem.Deserializer())
            .registerTypeAdapter(HsTeaserBase::class.java, HsTeaserBaseDeserializer())
            .registerTypeAdapter(HsListingAdOrderSummaryLineItemBase::class.java, HsListingAdOrderSummaryLineItemBase.Deserializer())
            .create()

    @JvmStatic
    fun getInstance(): Gson = instance
}
