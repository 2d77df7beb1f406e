package com.zenribex.ads.listingAd.ui.advertiseListing.active_ads

private const val REAL_ESTATE_WEBSITES_TERM = "real-estate-websites"
private const val CANCELLED_TERM = "cancelled-win-back"
private const val PRO_PLUS_CAMPAIGN = "pro-plus"
