/*
 * Models each analytics event the app sends as a subclass of one sealed type: a caller picks an
 * event by constructing its class, and a serializer turns the annotated properties into the
 * event's json payload. Every subclass has an eventName that is kept out of the payload. Each also
 * carries either an HsPromoParameters value under the Promo key or a Utm value under the UTM key.
 * eventName is set in one of two ways, as a body property or as a constructor parameter with a
 * default, and the choice changes what callers may override and what data-class equality compares.
 */
package com.zenribex.analytics

import com.google.gson.annotations.SerializedName
import com.zenribex.core.api.Exclude
import com.zenribex.explore.filter.model.HsExploreSearchModeEnum
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.user.UserManager

/**
 * Because the class is sealed, every event type is declared here, so a when over TrackEventData
 * can be exhaustive without an else branch.
 */
sealed class TrackEventData {
    // "@SerializedName" sets the json key used for a property in the event payload.
    // "@Exclude" keeps that property out of the json payload.
    abstract val eventName: String

    /**
     * Only promoParams is required; the guid and entity fields default to null, so a caller that
     * knows only the entity guid can omit the type and id.
     */
    data class AddToAddressBook(
        @SerializedName("EntityGuid")
        val guid: String? = null,
        @SerializedName("AssociatedEntityType")
        val entityType: UserManager.EntityTypeEnum? = null,
        @SerializedName("AssociatedEntityID")
        val entityId: Int? = null,
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData() {
        /**
         * Declared in the body rather than the constructor, this name can't be changed by callers.
         * It is also left out of the generated equals, hashCode, toString and copy, so two such
         * events compare only by their payload fields.
         */
        @Exclude
        override val eventName: String = "AddToAddressBook"
    }

    /**
     * Here eventName is a constructor parameter with a default, so a caller can pass another name,
     * for example copy(eventName = "X"). The name then takes part in equality and toString.
     */
    data class CalendarPageViewed(
        @Exclude
        override val eventName: String = "CalendarPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData()

    data class ItineraryDetailsPageViewed(
        @Exclude
        override val eventName: String = "ItineraryDetailsPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
        @SerializedName("itineraryId")
        val itineraryId: String,
    ) : TrackEventData()

    data class ListingPageBookingModalViewed(
        @Exclude
        override val eventName: String = "ListingPageBookingModalViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
        @SerializedName("listingId")
        val listingId: String,
    ) : TrackEventData()

    data class MyItinerariesPageViewed(
        @Exclude
        override val eventName: String = "MyItinerariesPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData()

    /**
     * Unlike its siblings, Promo has no default name, so the caller must supply eventName. One
     * class can therefore send any promo-only event: Promo("CalendarPageViewed", params) has the
     * same json keys as CalendarPageViewed(promoParams = params).
     */
    data class Promo(
        @Exclude
        override val eventName: String,
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData()

    /**
     * Only polygonType, mode, searchType and utms are required. The autocomplete source, heatmap
     * option and initial zoom default to null, so a plain search can omit them.
     */
    data class PropertiesAndAreasSearched(
        @SerializedName("PolygonType")
        val polygonType: AnalyticSearchPolygonTypeEnum,
        @SerializedName("SearchMode")
        val mode: HsExploreSearchModeEnum,
        @SerializedName("SearchType")
        val searchType: AnalyticSearchSourceTypeEnum,
        @SerializedName("AutocompleteSourceType")
        val autoCompleteSourceType: AnalyticAutocompleteSourceTypeEnum? = null,
        @SerializedName("HeatmapOption")
        val heatmapOption: HsExploreSearchOffMarketHeatmapEnum? = null,
        @SerializedName("InitialZoom")
        val initialZoom: Int? = null,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "PropertiesAndAreasSearched"
    }

    data class PropertySearchHeatmapApplied(
        @SerializedName("Heatmap")
        val heatmap: HsExploreSearchOffMarketHeatmapEnum,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "PropertySearchHeatmapApplied"
    }

    data class SavedSearchAlertPreferencesPageViewed(
        @SerializedName("Persona")
        val persona: AnalyticPersonaTypeEnum,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "SavedSearchAlertPreferencesPageViewed"
    }

    data class SavedSearchAlertPreferencesSaved(
        @SerializedName("Persona")
        val persona: AnalyticPersonaTypeEnum,
        @SerializedName("PushNotifications")
        val push: String?,
        @SerializedName("EmailNotifications")
        val email: String?,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "SavedSearchAlertPreferencesSaved"
    }

    data class SavedSearchNotificationOpened(
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        /**
         * The name sent is SavedSearchPushNotificationOpened rather than the class name, so
         * analytics queries must use this string, and renaming the class leaves the event
         * unchanged.
         */
        @Exclude override val eventName: String = "SavedSearchPushNotificationOpened"
    }

    data class SavedSearchSettingsViewed(
        @SerializedName("Persona")
        val persona: AnalyticPersonaTypeEnum,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "SavedSearchSettingsViewed"
    }

    data class SearchFiltered(
        @SerializedName("Mode")
        val mode: HsExploreSearchModeEnum,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "SearchFiltered"
    }

    /**
     * Every field but utms is nullable here with no default, so callers must pass each one
     * explicitly, even when it is null.
     */
    data class SearchSaved(
        @SerializedName("Mode")
        val mode: HsExploreSearchModeEnum?,
        @SerializedName("Action")
        val action: String?,
        @SerializedName("PushNotifications")
        val push: String?,
        @SerializedName("EmailNotifications")
        val email: String?,
        @SerializedName("UTM")
        val utms: Utm,
    ) : TrackEventData() {
        @Exclude override val eventName: String = "SearchSaved"
    }

    /**
     * Role and listingId may be null here, while the showings pages below require a listingId.
     */
    data class ShowingDetailsPageViewed(
        @Exclude
        override val eventName: String = "ShowingDetailsPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
        @SerializedName("Role")
        val role: AnalyticShowingRoleEnum?,
        @SerializedName("listingId")
        val listingId: String?,
    ) : TrackEventData()

    data class ShowingsActivityReportPageViewed(
        @Exclude
        override val eventName: String = "ShowingsActivityReportPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
        @SerializedName("listingId")
        val listingId: String,
    ) : TrackEventData()

    data class ShowingsMyListingsPageViewed(
        @Exclude
        override val eventName: String = "ShowingsMyListingsPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData()

    /**
     * The json key is listingID with an upper-case ID, unlike the listingId key on sibling events.
     * The key string, not the property name, is what appears in the payload.
     */
    data class ShowingsSettingsPageViewed(
        @Exclude
        override val eventName: String = "ShowingsSettingsPageViewed",
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
        @SerializedName("listingID")
        val listingId: String,
    ) : TrackEventData()

    data class SocialMediaItemClicked(
        @SerializedName("EntityGuid")
        val guid: String? = null,
        @SerializedName("SocialNetwork")
        val socialNetwork: String,
        @SerializedName("Promo")
        val promoParams: HsPromoParameters,
    ) : TrackEventData() {
        // As with SavedSearchNotificationOpened, the name sent differs from the class name.
        @Exclude override val eventName: String = "ProPlusSocialMediaItemClicked"
    }
}
