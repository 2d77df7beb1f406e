package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * this is a list of well known and custom endpoints that we can display on the dashboard, these get inserted into the news feed and displayed by the newsfeed ui at the appropriate place
 * @property name the name of the well known endpoint
 * @property callToAction to display on a button to allow the user to interact with the item and support both new customers that have never used it and power users who have.
 * @property deepLink takes the user to a specific location, should be null if not specified
 */
data class HsNewsFeedWellKnownEndpoint(
    @SerializedName("Name") val name: HsNewsFeedWellKNownEndpointEnum,
    @SerializedName("CallToAction") val callToAction: String,
    @SerializedName("Deeplink") val deepLink: String?
)
