/*
 * Shows a paged list of property address items for an agent's listings, using a padded grid layout
 * on tablets and a padded list on phones. Its behaviour comes from the fragment arguments: listing
 * activity, role, listing status, transaction type, user delegate and result flag are read lazily
 * and handed to the ListingsAdapter made in buildController, with 0 or All filling missing values.
 * The title comes from status and transaction type through HeaderText. Items from an Otto
 * PropertyAddressItemEvent replace the adapter's model, so buildController must have run before
 * any such event.
 */
package com.zenribex.agent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import com.zenribex.agent.adapter.ListingsAdapter
import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.agent.event.PropertyAddressItemEvent
import com.zenribex.core.extensions.argumentBoolean
import com.zenribex.core.extensions.argumentByte
import com.zenribex.core.extensions.argumentInt
import com.zenribex.core.extensions.argumentSerializable
import com.zenribex.core.extensions.requireArgumentSerializable
import com.zenribex.core.fragment.HsInfiniteListFragment
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.snap.model.SListingStatus
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.squareup.otto.Subscribe

class ListingsFragment : HsInfiniteListFragment<HsPropertyAddressItem>() {

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            if (isTablet) com.zenribex.R.layout.core_frag_infinite_grid_padded else com.zenribex.R.layout.core_frag_infinite_list_padded,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast to AbsListView covers both layouts; only the phone branch below narrows it to
        // ListView to add the footer.
        val absListView = view.findViewById<View>(android.R.id.list) as AbsListView

        // A missing status becomes 0 and a missing type becomes All, the same defaults
        // buildController passes to the adapter, so the title matches the list.
        val statusId = listingStatus ?: 0
        val transactionType: HsTransactionTypeEnum = transactionTypeEnum ?: HsTransactionTypeEnum.All

        setTitle(getString(HeaderText.getHeaderText(statusId, transactionType)))
        // An empty header that the list treats as not selectable goes ahead of the items; on
        // phones a matching empty footer follows.
        addHeaderView(View(activity), false)
        if (!isTablet) {
            (absListView as ListView).addFooterView(View(activity), null, false)
        }
    }

    private val isTablet: Boolean by lazy {
        resources.getBoolean(com.zenribex.shared_res.R.bool.isTablet)
    }

    private var listingAdapter: ListingsAdapter? = null

    /**
     * Unlike the other arguments, this one is read with no nullable type or default.
     */
    private val listingActivity: HsAgentListingActivity by requireArgumentSerializable("arg_listing_activity")

    /**
     * Role falls back to 0 when the argument is absent.
     */
    private val role: Byte? by argumentByte("arg_role", 0)

    private val listingStatus: Int? by argumentInt("arg_listing_status")

    private val transactionTypeEnum: HsTransactionTypeEnum? by argumentSerializable("arg_transaction_type")

    private val userDelegate: HsUserDetailsDelegate? by argumentSerializable("arg_user_delegate")

    private val shouldSetResult: Boolean by argumentBoolean("arg_should_set_result")

    /**
     * Pairs a sales string resource with a rental one for each status group; OffMarket uses the
     * same string for both.
     */
    private abstract class HeaderText private constructor(val salesText: Int, val rentalText: Int) {

        object Active : HeaderText(
            com.zenribex.shared_res.R.string.listing_status_for_sale,
            com.zenribex.shared_res.R.string.listing_status_for_rent
        )

        object Contract :
            HeaderText(
                com.zenribex.shared_res.R.string.listing_status_under_contract,
                com.zenribex.shared_res.R.string.listing_status_pending
            )

        object Closed : HeaderText(
            com.zenribex.shared_res.R.string.listing_status_sold,
            com.zenribex.shared_res.R.string.listing_status_rented
        )

        object OffMarket :
            HeaderText(
                com.zenribex.shared_res.R.string.listing_status_off_market,
                com.zenribex.shared_res.R.string.listing_status_off_market
            )

        companion object {
            /**
             * Returns a string resource id. Example: a status that SListingStatus.getFirst maps to
             * CONTRACT gives listing_status_pending for ForRent and listing_status_under_contract
             * for any other type, All included; a status matching none of ACTIVE, CONTRACT or
             * CLOSED falls to OffMarket.
             */
            fun getHeaderText(listingStatus: Int, transactionTypeEnum: HsTransactionTypeEnum): Int {
                val sListingStatus = SListingStatus.getFirst(listingStatus)
                val headerText: HeaderText = when (sListingStatus) {
                    SListingStatus.ACTIVE -> Active
                    SListingStatus.CONTRACT -> Contract
                    SListingStatus.CLOSED -> Closed
                    else -> OffMarket
                }
                return when (transactionTypeEnum) {
                    HsTransactionTypeEnum.ForRent -> headerText.rentalText
                    else -> headerText.salesText
                }
            }
        }
    }

    /**
     * Stores the adapter in listingAdapter as well as returning it, because the event handler
     * updates this same instance.
     */
    override fun buildController(): ListingsAdapter {

        listingAdapter = ListingsAdapter(
            activity, apiFacade, userManager,
            listingActivity, role ?: 0,
            listingStatus ?: 0, userDelegate, shouldSetResult,
            transactionTypeEnum ?: HsTransactionTypeEnum.All
        )
        return listingAdapter!!
    }

    @Subscribe
    fun onPropertyAddressItemEvent(event: PropertyAddressItemEvent) {
        // Throws if an event arrives before buildController has assigned the adapter.
        val adapter = listingAdapter!!
        adapter.setModel(event.items)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = ListingsFragment().apply { arguments = args }

        private const val LOG_TAG = "ListingsFragment"
    }
}
