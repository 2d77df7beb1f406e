/*
 * Holds a property header section's values as one immutable data class; nullable fields such as
 * skyCam and headline may be absent, while the address lines, labels and lists must always be
 * given.
 */
package com.zenribex.listing.ui

import com.zenribex.listingmedia.view.SkyCamViewState
import com.zenribex.placard.Labels

data class PropertyHeaderSectionViewState(
    val isHistorical: Boolean,
    val skyCam: SkyCamViewState?,
    val imageUrls: List<String>,
    val headline: String?,
    val subHeadline: String?,
    val isBuilding: Boolean,
    val isFavorited: Boolean,
    val labels: Labels,
    val addressLinePrimary: String,
    val addressLineSecondary: String,
    val propertyTypeText: String?,
    val keyStats: List<Pair<String, Int>>,
    val monthlyFees: String?,
    val monthlyTaxes: String?,
)
