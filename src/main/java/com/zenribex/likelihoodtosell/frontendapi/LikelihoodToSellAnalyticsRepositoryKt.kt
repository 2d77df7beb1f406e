package com.zenribex.likelihoodtosell.frontendapi

private const val PRE_LOADED_STATE_VIEWED = "LikelihoodToSellPreLoadedStateViewed"

private const val POST_LOADED_STATE_VIEWED = "LikelihoodToSellPostLoadedStateViewed"

private const val SLIDER_INTERACTION = "LikelihoodToSellSliderInteraction"

private const val PRIVACY_SETTING_CONFIRMED = "LikelihoodToSellPrivacySettingConfirmed"
