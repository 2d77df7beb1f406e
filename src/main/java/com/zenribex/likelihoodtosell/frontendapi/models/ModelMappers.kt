/*
 * Maps UI state into parcelable event data, where visibility is the inverse of isHidden and the
 * other fields copy across.
 */
package com.zenribex.likelihoodtosell.frontendapi.models

import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData

fun LikelihoodToSellData.toLikelihoodToSellEventData(): LikelihoodToSellEventData = LikelihoodToSellEventData(
    hasProPlus = hasProPlus,
    isVisible = !isHidden,
    isListingAgent = isListingAgent,
    entityType = entityType,
    entityId = entityId
)
