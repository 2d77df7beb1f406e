package com.zenribex.ads.listingAd.ui

enum class EmptyState {
    PossibleListings, // A listing that should be showing is missing
    ActiveAds,        // Ads that are currently active
}
