package com.zenribex.listingmedia.viewmodels

const val ONE_HUNDRED_PERCENT = 100
