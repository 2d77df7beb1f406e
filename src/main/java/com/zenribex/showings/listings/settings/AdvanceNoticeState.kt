/*
 * Pairs an advance-notice length with its unit; Parcelize lets it be passed through Android
 * bundles.
 */
package com.zenribex.showings.listings.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvanceNoticeState(
    val length: Int,
    val type: AdvanceNoticeType,
) : Parcelable
