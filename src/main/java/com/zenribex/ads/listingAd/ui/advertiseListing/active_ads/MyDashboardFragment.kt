package com.zenribex.ads.listingAd.ui.advertiseListing.active_ads

internal const val DASHBOARD_SOURCE = "dashboard"
