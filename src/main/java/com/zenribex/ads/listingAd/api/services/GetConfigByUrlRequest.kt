package com.zenribex.ads.listingAd.api.services

data class GetConfigByUrlRequest(
    val url: String,
)
