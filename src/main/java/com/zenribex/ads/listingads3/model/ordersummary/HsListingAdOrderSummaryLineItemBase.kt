package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcelable

sealed class HsListingAdOrderSummaryLineItemBase : Parcelable {
    abstract val name: String
    abstract val details: List<String>
    abstract val status: Int
    val isDisabled get() = status and LineItemStatusEnum.DISABLE.status != 0
    val displayAsFree get() = status and LineItemStatusEnum.DISPLAY_AS_FREE.status != 0
    val isSecondary get() = status and LineItemStatusEnum.IS_SECONDARY.status != 0
}
