/*
 * Wraps a single Int qualification status in a Parcelable value.
 */
package com.zenribex.concierge.viewmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualificationStatus(val qualificationStatus: Int): Parcelable
