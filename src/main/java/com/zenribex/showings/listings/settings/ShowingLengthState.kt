/*
 * Holds a parcelable snapshot of the showing-length settings: the chosen length and whether
 * overlapping showings may be scheduled.
 */
package com.zenribex.showings.listings.settings

import android.os.Parcelable

import com.zenribex.showings.listings.settings.models.ShowingLength
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowingLengthState(
  val length: ShowingLength,
  val shouldAllowOverlap: Boolean,
): Parcelable
