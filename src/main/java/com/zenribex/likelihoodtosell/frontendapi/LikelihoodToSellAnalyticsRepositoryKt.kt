/*
 * Holds the event-type strings that the analytics repository sends as a TrackEventRequest
 * eventType, one for each tracked screen state or action.
 */
package com.zenribex.likelihoodtosell.frontendapi

internal const val PRE_LOADED_STATE_VIEWED = "LikelihoodToSellPreLoadedStateViewed"

internal const val POST_LOADED_STATE_VIEWED = "LikelihoodToSellPostLoadedStateViewed"

internal const val SLIDER_INTERACTION = "LikelihoodToSellSliderInteraction"

internal const val PRIVACY_SETTING_CONFIRMED = "LikelihoodToSellPrivacySettingConfirmed"
