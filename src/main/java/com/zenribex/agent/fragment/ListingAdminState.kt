package com.zenribex.agent.fragment

import android.os.Parcelable
import com.zenribex.snap.api.model.HsPropertyAddressItem
import kotlinx.parcelize.Parcelize

/** State of [ListingAdminPanelFragment] holding the listing being administered. */
@Parcelize data class ListingAdminState(val listing: HsPropertyAddressItem?) : Parcelable
