package com.zenribex.vendor.clientfavorites.models

import com.zenribex.blackknight.ui.model.AuthenticationType
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

/**
 * Data model for a client's favorites fetched from a vendor,
 * together with the vendor's authentication type.
 */
internal data class VendorFavoritesResult(
    val properties: List<PropertyAddressItemDelegate>,
    val authenticationType: AuthenticationType
)
