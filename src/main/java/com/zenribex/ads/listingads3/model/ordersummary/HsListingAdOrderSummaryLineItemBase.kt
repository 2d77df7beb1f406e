/*
 * Defines the shared shape of order summary line items and how Gson picks the concrete kind when
 * reading them. Every kind carries a name, detail lines and a status bit mask. The three flags
 * each test one bit of that mask, so several can be true at once. Gson only uses the Deserializer
 * for the sealed base type when it is registered for that type.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

sealed class HsListingAdOrderSummaryLineItemBase : Parcelable {
    abstract val name: String
    abstract val details: List<String>
    abstract val status: Int
    /**
     * Kotlin's infix and binds tighter than !=, so this reads as (status and DISABLE.status) != 0.
     */
    val isDisabled get() = status and LineItemStatusEnum.DISABLE.status != 0
    val displayAsFree get() = status and LineItemStatusEnum.DISPLAY_AS_FREE.status != 0
    val isSecondary get() = status and LineItemStatusEnum.IS_SECONDARY.status != 0

    /** Reads a line item of the order summary as the kind its "__type" names. */
    class Deserializer : JsonDeserializer<HsListingAdOrderSummaryLineItemBase> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HsListingAdOrderSummaryLineItemBase? {
            // A missing "__type" becomes an empty string, which matches no branch and yields null.
            // Matching uses contains, so a longer type name that includes the class name still
            // matches.
            val type = json.asJsonObject.get("__type")?.asString ?: ""
            return when {
                type.contains("HSListingAdOrderSummaryPlatformLineItem") ->
                    context.deserialize(json, HsListingAdOrderSummaryPlatformLineItem::class.java)
                type.contains("HSListingAdOrderSummaryPromotionLineItem") ->
                    context.deserialize(json, HsListingAdOrderSummaryPromotionLineItem::class.java)
                type.contains("HSListingAdOrderSummaryTextLineItem") ->
                    context.deserialize(json, HsListingAdOrderSummaryTextLineItem::class.java)
                else -> null
            }
        }
    }
}
