package com.zenribex.ads.listingAd.ui.advertiseListing

const val UTM_KEY = "AdvertiseListingsActivity.UTM_KEY"
const val CONFIG_URL = "AdvertiseListingsActivity.CONFIG_URL"
const val INITIAL_PAGE_KEY = "AdvertiseListingsActivity.INITITAL_PAGE_KEY"
