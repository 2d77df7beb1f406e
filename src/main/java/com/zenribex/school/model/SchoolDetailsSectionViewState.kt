/*
 * Carries what a school details section shows, including address lines, a drawable resource id for
 * the rating image and extra description-value pairs. Every single field defaults to null, and the
 * pair list defaults to empty.
 */
package com.zenribex.school.model

import androidx.annotation.DrawableRes

data class SchoolDetailsSectionViewState(
    val name: String? = null,
    val streetAddress: String? = null,
    val cityStateZip: String? = null,
    @DrawableRes val ratingImage: Int? = null,
    val rating: Int? = null,
    val specificDetails: List<SchoolDetailPair> = emptyList(),
)
