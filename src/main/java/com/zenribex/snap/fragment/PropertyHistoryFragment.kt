/*
 * Builds the property history screen as a table, with one subclass per history type (summary,
 * mortgage, tax, deed) chosen through newInstance. The listing passed as a Serializable argument
 * is read back in onCreate. The column headers come from titles that subclasses override.
 * Subclasses supply row views and row data, and call addRow for each entry. Every row is followed
 * by a divider, and a row's sub-row is placed between the two when the row is expanded. The shared
 * activity ViewModel's openListingEvent pushes a listing detail fragment onto the back stack.
 */
package com.zenribex.snap.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.activityViewModels
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.AgentPropertyHistoryTableBinding
import com.zenribex.databinding.HistoryDividerRowBinding
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyHistoryItem
import com.zenribex.snap.history.DeedHistoryFragment
import com.zenribex.snap.history.HistoryRowView
import com.zenribex.snap.history.MortgageHistoryFragment
import com.zenribex.snap.history.TaxHistoryFragment
import com.zenribex.snap.history.model.HistoryRowData
import com.zenribex.snap.history.model.PropertyHistoryViewModel
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewendpoint.SummaryHistoryFragment
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

abstract class PropertyHistoryFragment : HsFragment() {

    companion object {
        /**
         * The table layout starts with this many children, presumably header views, and
         * clearRowsInTable never removes them.
         */
        private const val HEADER_VIEW_COUNT = 2
        const val INFO_KEY = "INFO"

        /**
         * Any type string other than these four throws, and info must also implement Serializable
         * or the cast below fails.
         */
        fun newInstance(type: String, info: HasListingHeaderInfo): PropertyHistoryFragment {
            val fragment: PropertyHistoryFragment = when (type) {
                "Summary" -> SummaryHistoryFragment()
                "Mortgage" -> MortgageHistoryFragment()
                "TAX" -> TaxHistoryFragment()
                "DEED" -> DeedHistoryFragment()
                else -> throw IllegalArgumentException()
            }
            val args = Bundle().apply {
                putSerializable(INFO_KEY, info as Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }

    protected val propertyHistoryTableBinding: AgentPropertyHistoryTableBinding by FragmentViewBindingDelegate(
        AgentPropertyHistoryTableBinding::class.java,
        this
    )
    val viewModel: PropertyHistoryViewModel by activityViewModels()
    /**
     * Placeholder title that each subclass is expected to override with its own column label.
     */
    protected open val columnLeftTitle: Int = R.string.action_extend
    protected open val columnMiddleTitle: Int = R.string.action_extend
    protected open val columnRightTitle: Int = R.string.action_extend

    /**
     * Uses the default locale's currency with whole units only, so under a US locale 1234.4
     * formats as "$1,234".
     */
    protected val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
    }
    protected val dateFormatter: SimpleDateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
    protected var listingInfo: HasListingHeaderInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the argument is missing or is not a HasListingHeaderInfo.
        listingInfo = arguments?.getSerializable(INFO_KEY) as? HasListingHeaderInfo?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.agent_property_history_table, container, false)

        // Registered here and unregistered in onDestroyView, so the view listens on the bus only
        // while it exists.
        bus.register(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(propertyHistoryTableBinding) {
            historyColumnLeft.text = getString(columnLeftTitle)
            historyColumnMiddle.text = getString(columnMiddleTitle)
            historyColumnRight.text = getString(columnRightTitle)
        }

        // Adds the detail fragment on top of tab_content instead of replacing it, and puts it on
        // the back stack so Back returns to this history. Nothing happens when no endpoint
        // fragment is found for the detail type.
        viewModel.openListingEvent.observe(viewLifecycleOwner, EventObserver { (listing, detailType) ->
            val endpointFragment = FragmentEndpointAbstract.getEndpointFragmentForItemWithHistoricalListingHeader(ListingDetailDelegate(listing), detailType)
            endpointFragment?.let {
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.tab_content, it, FragmentEndpointAbstract.HISTORICAL_LISTING_TAG)
                    ?.addToBackStack(null)
                    ?.commit()
            }
        })
    }

    override fun onDestroyView() {
        view?.let {
            bus.unregister(it)
        }
        super.onDestroyView()
    }

    abstract fun getRowDataFromViewModel(rowModel: Any?): HistoryRowData?
    abstract fun createRowView(inflater: LayoutInflater, table: TableLayout, rowModel: Any?=null): HistoryRowView

    /**
     * Appends a row and then its divider, so each entry takes two table children after the
     * headers.
     */
    fun addRow(
        groupLocation: PropertyHistoryItem.GroupLocation?,
        @ColorInt connectorTint: Int,
        rowModel: Any?
    ) {
        val inflater = LayoutInflater.from(context)
        val rowView = createRowView(inflater, propertyHistoryTableBinding.root, rowModel)

        rowView.connectorImageView?.let { connectorImageView ->
            // set the connector and its tint
            if (groupLocation != null) {
                // Only the summary view draws grouped connectors. A group of three rows uses top,
                // middle and bottom, while a lone row uses single. Other history types always use
                // single.
                val res = if (this is SummaryHistoryFragment) {
                    when (groupLocation) {
                        PropertyHistoryItem.GroupLocation.Beginning -> com.zenribex.shared_res.R.drawable.property_history_connector_top
                        PropertyHistoryItem.GroupLocation.Middle -> com.zenribex.shared_res.R.drawable.property_history_connector_middle
                        PropertyHistoryItem.GroupLocation.End -> com.zenribex.shared_res.R.drawable.property_history_connector_bottom
                        PropertyHistoryItem.GroupLocation.Standalone -> com.zenribex.shared_res.R.drawable.property_history_connector_single
                    }
                } else {
                    com.zenribex.shared_res.R.drawable.property_history_connector_single
                }
                connectorImageView.setImageResource(res)
                connectorImageView.setColorFilter(connectorTint)
            } else {
                // Hidden but still laid out, so rows without a group keep their columns aligned.
                connectorImageView.visibility = View.INVISIBLE
            }

        }

        val dividerBinding = HistoryDividerRowBinding.inflate(inflater, propertyHistoryTableBinding.root, false)
        val connectorImageView = dividerBinding.historyDividerRowImageViewConnector

        // The divider carries the vertical line from one row to the next in the same group. It is
        // drawn only after Beginning and Middle rows, because no following row of that group comes
        // after End or Standalone.
        if (this is SummaryHistoryFragment) {
            when (groupLocation) {
                PropertyHistoryItem.GroupLocation.Beginning,
                PropertyHistoryItem.GroupLocation.Middle,
                -> connectorImageView.setColorFilter(connectorTint)

                PropertyHistoryItem.GroupLocation.End,
                PropertyHistoryItem.GroupLocation.Standalone,
                null,
                -> connectorImageView.visibility = View.INVISIBLE
            }
        } else {//still want a blank space so that everything lines right, just don't show the connector etc.
            connectorImageView.visibility = View.INVISIBLE
        }

        val dividerView = dividerBinding.root

        // add row and divider to the table layout
        propertyHistoryTableBinding.root.addView(rowView)
        propertyHistoryTableBinding.root.addView(dividerView)

        // attach row to table
        rowView.attachToTable(propertyHistoryTableBinding.root, groupLocation, connectorTint)

        // Only clickable rows can expand, so only they watch their expanded state.
        if (rowView.isClickable) {
            observeExpandedChanges(propertyHistoryTableBinding.root, rowView, rowModel)
        }
    }

    /**
     * The sub-row always sits directly after its row, before the divider. For a row at index 2,
     * the sub-row is inserted at 3 and the divider moves to 4. Once inserted, the same sub-row
     * view is only shown or hidden, never added again.
     */
    open fun observeExpandedChanges(table: TableLayout, rowView: HistoryRowView, rowModel: Any?) {
        val subRowView = rowView.subRowView
        getRowDataFromViewModel(rowModel)?.expanded?.observe(viewLifecycleOwner) { expanded ->
            val subRowViewIndex = table.indexOfChild(rowView) + 1
            val currentSubRowView = table.getChildAt(subRowViewIndex)

            if (expanded) {
                // add and expand the row. If row is already added, but is hidden, then show it. Otherwise add a new sub-row view.
                if (currentSubRowView != null && currentSubRowView == subRowView) {
                    currentSubRowView.visibility = View.VISIBLE
                } else if (subRowView != null) {
                    rowView.setupSubRow()?.invoke(subRowView)
                    table.addView(subRowView, subRowViewIndex)
                }
                rowView.expand()
            } else {
                // hide and collapse the sub-row.
                if (currentSubRowView != null && currentSubRowView == subRowView) {
                    // GONE rather than INVISIBLE, so a collapsed sub-row takes no space.
                    currentSubRowView.visibility = View.GONE
                }
                rowView.collapse()
            }
        }
    }

    /**
     * Keeps the current font family and only adds bold.
     */
    protected fun makeBold(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    /**
     * Removes every row, divider and sub-row after the headers. With 2 headers and 3 rows, 8
     * children become 2.
     */
    protected fun clearRowsInTable() {
        propertyHistoryTableBinding.root.removeViews(
            HEADER_VIEW_COUNT,
            propertyHistoryTableBinding.root.childCount - HEADER_VIEW_COUNT
        )
    }
}
