/*
 * Carries the entity and the access flags a caller passes to LikelihoodToSellActivity; Parcelize
 * generates the Parcelable code, so the data can be sent as an intent extra.
 */
package com.zenribex.likelihoodtosell.ui.main

import android.os.Parcelable
import com.zenribex.user.UserManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikelihoodToSellData(
    val entityId: Long,
    val entityType: UserManager.EntityTypeEnum,
    val isHidden: Boolean,
    val treatAsProperty: Boolean,
    val isProFeature: Boolean,
    val hasProPlus: Boolean,
    val isListingAgent: Boolean
) : Parcelable
