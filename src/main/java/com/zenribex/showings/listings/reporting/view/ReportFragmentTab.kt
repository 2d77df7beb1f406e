/*
 * Defines the report screen's two tabs, each giving its pager position and the title string
 * resource the fragment shows.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.R
import com.zenribex.common.attributes.Positioned
import com.zenribex.common.attributes.ResTitled

internal enum class ReportFragmentTab(
    override val position: Int,
    override val titleRes: Int
): Positioned, ResTitled {

    Report(0, R.string.showing_activity_report),
    Settings(1, R.string.showing_settings)

}
