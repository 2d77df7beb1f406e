/*
 * Display details of the user in an activity log row; the image, name and phone may be null.
 */
package com.zenribex.showings.listings.reporting.models

import com.zenribex.util.StringResData

data class ActivityLogUserState(
    val imageUrl: String?,
    val initials: String,
    val email: String,
    val nameResData: StringResData?,
    val officeName: String,
    val phone: String? = null
)
