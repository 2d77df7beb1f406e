/*
 * Declares analytics event-name strings. Each is a private const, so it is inlined where it is
 * used and is visible only inside this file. JvmName names the JVM class for this file
 * AnalyticsServiceKt, avoiding the doubled suffix that the file name would otherwise produce.
 */
@file:JvmName("AnalyticsServiceKt")

package com.zenribex.analytics

// Constants
private const val ITINERARY_DETAILS_PAGE_VIEWED_EVENT_NAME = "ItineraryDetailsPageViewed"
/**
 * Each value is the exact identifier string, so editing one changes the event identifier itself,
 * not just a label.
 */
private const val PROPERTIES_AND_AREAS_EVENT_NAME = "PropertiesAndAreasSearched"
private const val PROPERTY_SEARCH_HEATMAP_APPLIED_EVENT_NAME = "PropertySearchHeatmapApplied"
private const val SSA_PUSH_NOTIFICATION_OPENED_EVENT_NAME = "SavedSearchPushNotificationOpened"
private const val SSA_PREFERENCES_PAGE_VIEWED_EVENT_NAME =
    "SavedSearchAlertPreferencesPageViewed"
private const val SSA_PREFERENCES_SAVED_EVENT_NAME = "SavedSearchAlertPreferencesSaved"
private const val ADD_TO_ADDRESS_BOOK_EVENT_NAME = "AddToAddressBook"
private const val SHOWING_DETAILS_PAGE_VIEWED_EVENT_NAME = "ShowingDetailsPageViewed"
private const val LISTING_PAGE_BOOKING_MODAL_VIEWED_EVENT_NAME = "ListingPageBookingModalViewed"
private const val SEARCH_FILTERED_EVENT_NAME = "SearchFiltered"
private const val SEARCH_SAVED_EVENT_NAME = "SearchSaved"
private const val SAVED_SEARCH_SETTINGS_VIEWED_EVENT_NAME = "SavedSearchSettingsViewed"
private const val CALENDAR_PAGE_VIEWED_EVENT_NAME = "CalendarPageViewed"
private const val MY_ITINERARIES_PAGE_VIEWED_EVENT_NAME = "MyItinerariesPageViewed"
private const val SHOWINGS_MY_LISTINGS_PAGE_VIEWED_EVENT_NAME = "ShowingsMyListingsPageViewed"
private const val SHOWINGS_SETTINGS_VIEWED_EVENT_NAME = "ShowingsSettingsPageViewed"
private const val SOCIAL_MEDIA_ITEM_CLICKED_EVENT_NAME = "ProPlusSocialMediaItemClicked"
private const val SHOWINGS_ACTIVITY_REPORT_PAGE_VIEWED_EVENT_NAME =
    "ShowingsActivityReportPageViewed"
