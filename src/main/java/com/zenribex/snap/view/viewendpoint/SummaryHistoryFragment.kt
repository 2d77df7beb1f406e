/*
 * Builds a property history table where each row shows a history item's date, event and price, and
 * the first row of a group can expand into a sub-row with flashback photos and related agents.
 * onViewCreated calls addRow with each item paired with its group, and createRowView,
 * getRowDataFromViewModel and observeExpandedChanges each cast their data argument back to that
 * pair. A click calls viewModel.toggleExpand, and the row's expanded LiveData observer inserts or
 * hides the sub-row. Two flags decide whether the fragment's root view is shown, but only
 * showSummary re-applies them, so the history flag must be set before it runs.
 */
package com.zenribex.snap.view.viewendpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zenribex.databinding.SummaryHistoryRowBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HistoryGroupStatus
import com.zenribex.snap.api.model.HsPropertyHistoryGroup
import com.zenribex.snap.api.model.PropertyHistoryItem
import com.zenribex.snap.history.HistoryRowView
import com.zenribex.snap.history.SummaryHistoryAdapter
import com.zenribex.snap.history.SummaryHistoryRowView
import com.zenribex.snap.history.model.HistoryRowData
import com.zenribex.snap.model.HasListingHistory
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.user.api.model.HsUserDetailsDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SummaryHistoryFragment : Hilt_SummaryHistoryFragment() {
    companion object {
        const val SUMMARY = "Summary"
    }

    /**
     * Either this flag or historyListVisible being true keeps the root view visible.
     */
    private var summaryVisible = false
    /**
     * Only affects visibility the next time hideOrShowHistory runs.
     */
    private var historyListVisible = false

    override val columnLeftTitle = R.string.date
    override val columnMiddleTitle = R.string.event
    override val columnRightTitle = R.string.price

    /**
     * Each text cell is shown only when its value is non-null; INVISIBLE rather than GONE keeps
     * the cell's space so the columns stay aligned.
     */
    override fun createRowView(
        inflater: LayoutInflater,
        tableLayout: TableLayout,
        data: Any?
    ): HistoryRowView {
        val binding = SummaryHistoryRowBinding.inflate(inflater, tableLayout, false)
        // Throws ClassCastException if data is not a Pair; the element types are not checked at
        // this cast.
        val (item, group) = data as Pair<PropertyHistoryItem, HsPropertyHistoryGroup>
        val view = binding.root
        // An ID of zero or below marks an item with no linked listing: it gets no visible
        // connector and no click handler.
        val id = item.listingID

        // Resolved once here and applied only to the connector image below.
        val tintColor = ContextCompat.getColor(view.context, item.getTintColor(listingInfo))

        binding.endpointHistorySummaryRowTextViewDate.apply {
            item.date?.let {
                // Two-digit month/day/year; Locale.US keeps the output the same on every device
                // locale.
                binding.endpointHistorySummaryRowTextViewDate.text = SimpleDateFormat("MM/dd/yy", Locale.US).format(it)
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.INVISIBLE
            }
        }
        binding.endpointHistorySummaryRowTextViewPrice.apply {
            item.price?.let {
                binding.endpointHistorySummaryRowTextViewPrice.text =
                    when {
                        // Rental group prices are wrapped in the per-month string; other prices
                        // are the bare currency text.
                        group.isRental -> view.resources.getString(
                            R.string.perMonth,
                            currencyFormat.format(it)
                        )
                        else -> currencyFormat.format(it)
                    }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.INVISIBLE
            }
        }
        binding.endpointHistorySummaryRowTextViewEvent.apply {
            item.event?.let {
                binding.endpointHistorySummaryRowTextViewEvent.text = it
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.INVISIBLE
            }
        }

        // Do we need to show the connector image and if so, which one?
        if (id > 0 && item.groupLocation != null) {
            binding.endpointHistorySummaryRowImageViewConnector.apply {
                val imageId =
                    when (item.groupLocation) {
                        // The item's position within its group picks which connector drawable this
                        // row uses.
                        PropertyHistoryItem.GroupLocation.Standalone -> R.drawable.property_history_connector_single
                        PropertyHistoryItem.GroupLocation.Beginning -> R.drawable.property_history_connector_top
                        PropertyHistoryItem.GroupLocation.Middle -> R.drawable.property_history_connector_middle
                        PropertyHistoryItem.GroupLocation.End -> R.drawable.property_history_connector_bottom
                    }
                setImageResource(imageId)
                setColorFilter(tintColor)
                visibility = View.VISIBLE
            }
        } else {
            binding.endpointHistorySummaryRowImageViewConnector.apply {
                // Still laid out while invisible, so this row keeps the same height and column
                // spacing as rows that show a connector.
                setImageResource(R.drawable.property_history_connector_single)
                visibility = View.INVISIBLE
            }
        }

        //more info for flash back purpose validation in case if user is Paid User & MLS agent.
        val myDetails = userManager.myUserDetails
        val delegate = myDetails.delegate()
        val userpermission = delegate.permissions
        // Clickable only if all hold: first or sole row of its group, the user has both MLS_AGENT
        // and PAID_AGENT, the ID is positive, and the group status allows viewing the listing.
        if ((item.groupLocation == PropertyHistoryItem.GroupLocation.Beginning ||
                    item.groupLocation == PropertyHistoryItem.GroupLocation.Standalone) && userpermission.contains(
                HsUserDetailsDelegate.Permission.MLS_AGENT
            ) && userpermission.contains(HsUserDetailsDelegate.Permission.PAID_AGENT)
            && id > 0 && group.status.contains(HistoryGroupStatus.CurrentUserCanViewListing)
        ) {
            // Enable interaction, open detailed view for a flashback condition
            Timber.d("***Link to another listing date:%s", item.date)

            view.setOnClickListener {
                // The click only flips the expanded state; the observer in observeExpandedChanges
                // adds or hides the sub-row.
                viewModel.toggleExpand(viewModel.getSummaryRowData(id))
            }
        } else {
            view.isClickable = false
        }

        return view
    }

    /**
     * Row data is looked up by the pair's listing ID; a non-pair argument makes the cast throw.
     */
    override fun getRowDataFromViewModel(data: Any?): HistoryRowData.Summary? {
        return viewModel.getSummaryRowData((data as Pair<PropertyHistoryItem, HsPropertyHistoryGroup>).first.listingID)
    }

    /**
     * Unlike createRowView, a non-pair argument returns quietly here, as do Middle and End rows
     * and missing or non-positive listing IDs; a rowView that is not a SummaryHistoryRowView makes
     * the cast below throw.
     */
    override fun observeExpandedChanges(
        table: TableLayout,
        rowView: HistoryRowView,
        data: Any?
    ) {
        // To avoid hitting the API, only allow expands
        // for the first row of a group, not any subsequent ones.
        val (item, group) = data as? Pair<PropertyHistoryItem, HsPropertyHistoryGroup>
            ?: return
        if (item.groupLocation == PropertyHistoryItem.GroupLocation.Middle
            || item.groupLocation == PropertyHistoryItem.GroupLocation.End
            || (item.listingID ?: 0L) <= 0L
        ) {
            return
        }

        // Observers bound to the view's lifecycle are dropped when the view is destroyed, not when
        // the fragment is.
        val viewLifecycleOwner = viewLifecycleOwner
        val subRowView = rowView.subRowView

        // One adapter per row, reused across every expand; later photo and agent updates go into
        // it.
        val adapter = SummaryHistoryAdapter(group, viewModel::openPropertyHistoryGroup, userManager)
        (rowView as SummaryHistoryRowView).attachAdapter(adapter)

        viewModel.getSummaryRowData(item.listingID)?.run {
            expanded?.observe(viewLifecycleOwner) { expand ->
                val index = table.indexOfChild(rowView) + 1

                val child = table.getChildAt(index)
                if (expand) {
                    // Add the subRow view if needed

                    when {
                        // Already inserted from an earlier expand, so it is only shown again
                        // rather than added twice.
                        child != null && child == subRowView -> child.isVisible = true

                        subRowView != null -> {
                            // setupSubRow returns a function that prepares the sub-row before it
                            // is inserted.
                            rowView.setupSubRow().invoke(subRowView)
                            table.addView(subRowView, index)
                        }

                        else -> {
                            /* Should never happen */
                        }
                    }

                    rowView.expand()

                    // Runs on every expansion, after the sub-row is in place.
                    viewModel.loadSummaryDataIfNeeded(item.listingID)

                    // Observers are added on each expand and removed on collapse, so repeated
                    // toggling does not stack them.
                    imageUrls.observe(viewLifecycleOwner, Observer { adapter.updateFlashbackPhotos(it) })
                    agents.observe(viewLifecycleOwner, Observer { adapter.updateRelatedAgents(it) })
                } else {
                    // Hide any subRow view
                    if (child != null && child == subRowView) {
                        // The sub-row stays in the table while hidden, so the next expand takes
                        // the first branch above.
                        child.isVisible = false
                    }

                    rowView.collapse()

                    // Unregister the data observers
                    imageUrls.removeObservers(viewLifecycleOwner)
                    agents.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * History runs first, since only showSummary re-applies visibility and it must see the history
     * flag already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add history to the table
        when (val model = listingInfo) {
            is HasListingHistory -> {
                val history = model.history2

                // A null or empty history list leaves the history flag false.
                if (history == null || history.size <= 0) {
                    showHistoryList(false)
                } else {

                    // Add a row for every history item
                    history.forEach { group ->
                        group.items.forEach { historyItem ->
                            addRow(
                                historyItem.groupLocation,
                                ContextCompat.getColor(requireContext(), historyItem.getTintColor(listingInfo)),
                                historyItem to group
                            )
                        }
                    }

                    showHistoryList(true)
                }
            }

            else -> {
                showHistoryList(false)
            }
        }

        // Show the summary row when there's useful summary data
        when (val model = listingInfo) {
            is ViewEndpointHistory.HasHistorySummaryData -> {
                // Shown only if status set, original price and list date exist, the status set is
                // not empty, a CLOSED status has a close date, the listing is not COMING_SOON, and
                // days on market is either suppressed or present; for example CLOSED with no close
                // date hides it.
                showSummary(
                    model.sListingStatusSet != null // SListingStatus set
                            && model.originalPrice != null // Original price
                            && model.listDate != null // Original list date
                            && model.sListingStatusSet.isNotEmpty()
                            && (!model.sListingStatusSet.contains(SListingStatus.CLOSED) || model.closeDate != null)
                            && !model.specialFeatureSet.contains(SpecialFeature.COMING_SOON)
                            && (model.suppressDaysOnMarket() == true || model.daysOnMarket != null)
                )
            }

            else -> {
                showSummary(false)
            }
        }
    }

    /**
     * UI updates
     */
    private fun showSummary(summary: Boolean) {
        summaryVisible = summary
        hideOrShowHistory()
    }

    /**
     * Records the flag only; visibility changes when showSummary next runs.
     */
    private fun showHistoryList(historyList: Boolean) {
        historyListVisible = historyList
    }

    private fun hideOrShowHistory() {
        // No-op while the fragment has no view.
        this.view?.run {
            isVisible = when {
                summaryVisible || historyListVisible -> true
                else -> false
            }
        }
    }
}
