package com.zenribex.profile.frontend.viewmodel

private const val LISTINGS_TAKE_MAX_COUNT = 10
private const val PROMO_SOURCE_AGENT_ONLY_PROFILE = "agent-only-profile"
private const val PROMO_SOURCE_USER_PROFILE = "client-profile"
private const val PROMO_SOURCE_AGENT_PROFILE = "agent-public-profile"
private const val PROMO_SOURCE_ME_TAB = "me-tab"
private const val GMB_ORDER_CONTENT_SOCIAL_MEDIA = "social-media"
