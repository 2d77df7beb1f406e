/*
 * Shows a historical listing photo as a summary card and passes the listing's history group back
 * to the adapter's action listener on tap.
 */
package com.zenribex.snap.history

import android.content.Context
import android.util.AttributeSet
import com.zenribex.R
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.api.model.HsPropertyHistoryGroup

internal class HistoricalListingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SummaryHistoryAdapter.SummaryCardView(context, attrs, defStyle) {

    override fun bind(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit) {
        val (url, group) = item as Pair<String?, HsPropertyHistoryGroup>

        // A null URL skips the image call entirely, and the view keeps the image it already has.
        url?.let {
            findViewById<HsImageView>(R.id.historical_listing_photo).run {
                setImageUrl(url, HsImageView.DefaultImage.ENDPOINT)
            }
        }

        setOnClickListener {
            actionListener(group)
        }
    }
}
