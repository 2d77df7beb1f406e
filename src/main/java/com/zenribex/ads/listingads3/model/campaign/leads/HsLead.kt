/*
 * Sets the fields shared by every kind of lead; being sealed, its subclasses are fixed at compile
 * time, so a when over HsLead can be exhaustive.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

/**
 * Parcelable is declared but not implemented here, so each concrete subclass supplies
 * writeToParcel and a CREATOR.
 */
sealed class HsLead: Parcelable {
    abstract val id: Int
    abstract val text: String?
    abstract val status: Int
    abstract val platform: HsLeadPlatformEnum?
    abstract val platformType: HsListingAdPlatformTypeEnum?
    abstract val createDate: Date
    abstract val updateDate: Date
    abstract val propertyAddress: HsPropertyAddressItem?
    abstract val conversation: HsConversationItem?
}
