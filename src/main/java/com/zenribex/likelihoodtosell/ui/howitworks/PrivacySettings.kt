/*
 * Parcelable holder of a listing id, its analytics event data and its hidden flag, which seeds the
 * view model.
 */
package com.zenribex.likelihoodtosell.ui.howitworks

import android.os.Parcelable
import com.zenribex.likelihoodtosell.frontendapi.models.LikelihoodToSellEventData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacySettings(
    val eventData: LikelihoodToSellEventData,
    val entityId: Long,
    val isHidden: Boolean
) : Parcelable
