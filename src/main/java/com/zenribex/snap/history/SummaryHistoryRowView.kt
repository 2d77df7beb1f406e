/*
 * Shows one summary history row whose expandable sub-row holds a horizontal RecyclerView of
 * summary cards. The row's own views come from binding this view, while the sub-row is inflated
 * separately and handed to HistoryRowView through subRowView. attachAdapter must be called before
 * the setupSubRow lambda runs, because that lambda installs the adapter on first use.
 */
package com.zenribex.snap.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.databinding.SummaryHistoryRowBinding
import com.zenribex.databinding.SummaryHistorySubRowBinding
import com.zenribex.snap.api.model.PropertyHistoryItem

class SummaryHistoryRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HistoryRowView(context, attrs) {
    private val summaryHistorySubRowBinding: SummaryHistorySubRowBinding by lazy {
        SummaryHistorySubRowBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    private val summaryHistoryRowBinding: SummaryHistoryRowBinding by lazy {
        SummaryHistoryRowBinding.bind(this)
    }

    /**
     * Reading the lazy binding here inflates the sub-row while the view is being constructed.
     */
    override val subRowView: TableRow = summaryHistorySubRowBinding.root

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private lateinit var adapter: SummaryHistoryAdapter

    /**
     * Beginning and Middle rows get a tinted connector, and any other location hides it.
     */
    override fun setupSubRow(): View.() -> Unit = {
        when (groupLocation) {
            PropertyHistoryItem.GroupLocation.Beginning, PropertyHistoryItem.GroupLocation.Middle -> summaryHistorySubRowBinding.endpointHistorySummarySubRowImageViewConnector.setColorFilter(
                tintColor
            )
            else -> summaryHistorySubRowBinding.endpointHistorySummarySubRowImageViewConnector.setVisibility(
                GONE
            )
        }

        summaryHistorySubRowBinding.endpointHistorySummarySubRowRecycler.layoutManager =
            layoutManager

        if (summaryHistorySubRowBinding.endpointHistorySummarySubRowRecycler.adapter == null) {
            // Only the first setup installs the adapter, so a later attachAdapter does not replace
            // the one already shown; reaching this line before attachAdapter throws because
            // adapter is lateinit.
            summaryHistorySubRowBinding.endpointHistorySummarySubRowRecycler.adapter = adapter
        }
    }

    internal fun attachAdapter(adapter: SummaryHistoryAdapter) {
        this.adapter = adapter
    }

    override val connectorImageView: ImageView
        get() = summaryHistoryRowBinding.endpointHistorySummaryRowImageViewConnector
    override val expandImageView: ImageView
        get() = summaryHistoryRowBinding.endpointHistorySummaryRowImageViewExpand

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Only the clickable case sets a color, resolving colorSecondary from the theme to a color
        // resource; passing false leaves the text color as it was.
        if (clickable) {
            val textColor = ContextExtensions.getThemedAttribute(context, com.stripe.android.R.attr.colorSecondary)
            summaryHistoryRowBinding.endpointHistorySummaryRowTextViewEvent.setTextColor(
                ContextCompat.getColor(context, textColor)
            )
        }
    }
}
