package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.TimeDurationModel

/**
 * Defines settings and configuration details for MasterLock
 * bluetooth Lock Boxes
 */
data class MasterLockBluetoothModel(
    @SerializedName("DeviceIdentifier")
    val deviceIdentifier: String,
    @SerializedName("SharingCode")
    val sharingCode: String,
    @SerializedName("Location")
    val location: String?,
    @SerializedName("IsSecureAccessEnabled")
    val isSecureAccessEnabled: Boolean,
    @SerializedName("SecureAccessWindow")
    val secureAccessWindow: TimeDurationModel?
)
