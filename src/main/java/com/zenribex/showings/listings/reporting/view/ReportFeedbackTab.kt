/*
 * Feedback report tabs, each giving its position and title; Received sits at position 0 and
 * Pending at 1.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.annotation.StringRes
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class ReportFeedbackTab(override val position: Int, @StringRes override val titleRes: Int) :
    Positioned, ResTitled {
    Received(0, R.string.received),
    Pending(1, R.string.pending)
}
