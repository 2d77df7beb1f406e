package com.zenribex.core.data

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadEmailClick
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneClick
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage
import com.zenribex.ads.listingads3.model.creative.HsAdCreativeType
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.creative.HsDefaultCreativeTemplate
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.ads.listingads3.model.creative.HsStaticImageCreativeTemplate
import com.zenribex.ads.listingads3.model.destination.HsAdDestinationType
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase
import com.zenribex.ads.listingads3.model.destination.HsLeadAdFormTemplate
import com.zenribex.ads.listingads3.model.destination.HsLeadPageTemplate
import com.zenribex.ads.listingads3.model.destination.HsListingAdCustomUrlDestination
import com.zenribex.ads.listingads3.model.destination.HsListingAdDefaultDestination
import com.zenribex.ads.listingads3.model.HsListingAdPreview
import com.zenribex.ads.listingads3.model.PreviewTypeAdapter
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase
import com.zenribex.agent.api.model.HsTeaserBase
import com.zenribex.agent.api.model.HsTeaserBaseDeserializer
import com.zenribex.core.api.AutoValueGsonTypeAdapterFactory
import com.zenribex.core.api.Exclude
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.newsfeed.api.model.HsNewsFeedItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodMultiSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodSingleSelectItem
import com.zenribex.showings.backend.models.details.AppointmentBookingStrategyModel
import com.zenribex.showings.backend.models.details.DateRange
import com.zenribex.showings.backend.models.details.NotificationStrategyModel
import com.zenribex.showings.backend.models.details.TimeAvailability
import com.zenribex.snap.virtualtours.api.model.HsListing3DVirtualTour
import com.zenribex.snap.virtualtours.api.model.HsListingBrokerLink
import com.zenribex.snap.virtualtours.api.model.HsListingLink
import com.zenribex.snap.virtualtours.api.model.HsListingVirtualTourMatterport
import com.zenribex.snap.virtualtours.api.model.HsListingWebsiteVirtualTour
import com.zenribex.user.api.model.HsEntity
import com.zenribex.util.DateDeserializer
import java.lang.reflect.Type
import java.util.Date

/**
 * The app's one shared Gson. Dates travel in the API's "/Date(millis)/" form, read and written by
 * DateDeserializer; the AutoValue models by their generated adapters; the items whose "__type" picks their
 * class by the models' own deserializers; the sealed models by the fields that the server sends for each subclass.
 */
object GsonManager {

    @JvmField
    val instance: Gson = GsonBuilder()
            // a field marked @Exclude (a cached delegate, a value worked out from others) stays out of what is written
            .addSerializationExclusionStrategy(object : ExclusionStrategy {
                override fun shouldSkipField(field: FieldAttributes) = field.getAnnotation(Exclude::class.java) != null
                override fun shouldSkipClass(clazz: Class<*>) = false
            })
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
            .registerTypeAdapter(HsEntity::class.java, HsEntity.HsEntityDeserializer())
            .registerTypeAdapter(HsEntity::class.java, HsEntity.HsEntitySerializer())
            .registerTypeAdapter(HsConversationMessageItem::class.java, HsConversationMessageItem.HsConversationMessageItemDeserializer())
            .registerTypeAdapter(HsNewsFeedItem::class.java, HsNewsFeedItem.Deserializer())
            .registerTypeAdapter(HsTeaserBase::class.java, HsTeaserBaseDeserializer())
            .registerTypeAdapter(HsNotificationPreferenceDeliveryMethodItem::class.java, SubclassByFields { item ->
                when {
                    item.has("Items") -> HsNotificationPreferenceDeliveryMethodSingleSelectItem::class.java
                    item.has("Checked") -> HsNotificationPreferenceDeliveryMethodCheckboxItem::class.java
                    else -> HsNotificationPreferenceDeliveryMethodMultiSelectItem::class.java
                }
            })
            .registerTypeAdapter(HsListingLink::class.java, SubclassByFields { link ->
                when {
                    link.has("MatterportID") -> HsListingVirtualTourMatterport::class.java
                    link.has("Description") -> HsListingBrokerLink::class.java
                    link.get("__type")?.asString.orEmpty().contains("3D") -> HsListing3DVirtualTour::class.java
                    else -> HsListingWebsiteVirtualTour::class.java
                }
            })
            .registerTypeAdapter(HsListingAdOrderSummaryLineItemBase::class.java, HsListingAdOrderSummaryLineItemBase.Deserializer())
            .registerTypeAdapter(HsListingAdPreview::class.java, PreviewTypeAdapter(Gson()))
            .registerTypeAdapterFactory(ShowingModelAdapters)
            .registerTypeAdapter(HsCreativeTemplateBase::class.java, SubclassByFields { template ->
                when (template.get("CreativeType")?.asInt) {
                    HsAdCreativeType.Slideshow.value -> HsCreativeTemplate::class.java
                    HsAdCreativeType.EntityContent.value -> HsEntityContentTemplate::class.java
                    HsAdCreativeType.StaticImage.value -> HsStaticImageCreativeTemplate::class.java
                    else -> HsDefaultCreativeTemplate::class.java
                }
            })
            .registerTypeAdapter(HsDestinationTemplateBase::class.java, SubclassByFields { destination ->
                when (destination.get("DestinationType")?.asInt) {
                    HsAdDestinationType.LeadPage.value -> HsLeadPageTemplate::class.java
                    HsAdDestinationType.CustomURL.value -> HsListingAdCustomUrlDestination::class.java
                    HsAdDestinationType.LeadAdForm.value -> HsLeadAdFormTemplate::class.java
                    else -> HsListingAdDefaultDestination::class.java
                }
            })
            .registerTypeAdapter(HsLead::class.java, SubclassByFields { lead ->
                val type = lead.get("__type")?.asString.orEmpty()
                when {
                    type.contains("PhoneCall") -> HsLeadPhoneCall::class.java
                    type.contains("PhoneClick") -> HsLeadPhoneClick::class.java
                    type.contains("TextMessage") -> HsLeadTextMessage::class.java
                    type.contains("EmailClick") -> HsLeadEmailClick::class.java
                    else -> HsLeadFormSubmission::class.java
                }
            })
            .create()

    @JvmStatic
    fun getInstance(): Gson = instance
}

/** Reads a sealed model as the subclass that [pick] names from the object's fields, and writes each with its own fields. */
private class SubclassByFields<T : Any>(private val pick: (JsonObject) -> Class<out T>) : JsonDeserializer<T>, JsonSerializer<T> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T =
        context.deserialize(json, pick(json.asJsonObject))

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src, src.javaClass)
}

/** The showing models that read and write themselves: each sealed model's own GsonTypeAdapter. */
private object ShowingModelAdapters : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = when (type.rawType) {
        AppointmentBookingStrategyModel::class.java -> AppointmentBookingStrategyModel.GsonTypeAdapter(gson)
        TimeAvailability::class.java -> TimeAvailability.GsonTypeAdapter(gson)
        NotificationStrategyModel::class.java -> NotificationStrategyModel.GsonTypeAdapter(gson)
        DateRange::class.java -> DateRange.GsonTypeAdapter(gson)
        else -> null
    } as TypeAdapter<T>?
}
