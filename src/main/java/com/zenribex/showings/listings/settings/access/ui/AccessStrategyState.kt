/*
 * Holds the immutable UI state for choosing and setting up a listing's access method: the access
 * types on offer, the chosen one, its text fields and the secure-access window options. Every
 * field has a default, so a new instance is the empty form, and changes are made by copying it.
 */
package com.zenribex.showings.listings.settings.access.ui

import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AccessStrategyProperty
import com.zenribex.showings.listings.settings.access.models.SecureAccessWindowDuration

data class AccessStrategyState(
    val accessTypes: List<AccessStrategy> = AccessStrategy.values().toList().filterNot {
        it == AccessStrategy.SellerTenant || it == AccessStrategy.OnSiteStaff
    },
    val selectedAccessType: AccessStrategy = AccessStrategy.None,
    val accessStrategyObject: AccessStrategyObject = AccessStrategyObject.None,
    val location: AccessStrategyProperty.Location = AccessStrategyProperty.Location(""),
    val primaryCode: AccessStrategyProperty.PrimaryCode = AccessStrategyProperty.PrimaryCode(""),
    val sharingCode: AccessStrategyProperty.SharingCode = AccessStrategyProperty.SharingCode(""),
    val serialNumber: AccessStrategyProperty.SerialNumber = AccessStrategyProperty.SerialNumber(""),
    val deviceIdentifier: AccessStrategyProperty.DeviceIdentifier = AccessStrategyProperty.DeviceIdentifier(""),
    val details: AccessStrategyProperty.Details = AccessStrategyProperty.Details(""),
    val whom: AccessStrategyProperty.Whom = AccessStrategyProperty.Whom(""),
    val isSecureAccessEnabled: Boolean = false,
    val selectedSecureAccessWindowDuration: SecureAccessWindowDuration? = null,
    val secureAccessWindowDurations: List<SecureAccessWindowDuration> = SecureAccessWindowDuration.values().toList()
)
