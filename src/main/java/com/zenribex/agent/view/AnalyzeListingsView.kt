/*
 * Renders an agent's listings as a stack of property cells and passes taps on to a host listener.
 * loadActivity hands the listing list to loadListings, which builds one cell per item and appends
 * it. It also wires the see-more button to open ListingsActivity. A cell tap goes through
 * showListingAdmin to the listener stored by setOnListingClicked, which is read at tap time, so it
 * can be set before or after the rows exist.
 */
package com.zenribex.agent.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenribex.R
import com.zenribex.agent.ListingsActivity
import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.databinding.AnalyzeListingsBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2
import com.zenribex.user.api.model.HsUserDetailsDelegate
import java.io.Serializable
import com.zenribex.shared_res.R as HRes

class AnalyzeListingsView : LinearLayout {

    /**
     * Inflates the layout into this view itself; runs after the superclass constructor, whichever
     * constructor is used.
     */
    private val binding: AnalyzeListingsBinding =
        AnalyzeListingsBinding.inflate(LayoutInflater.from(context), this)

    private val layoutInflater: LayoutInflater
        get() = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    companion object {
        // Role 1 gives the listings header, 2 the sales header, and any other value an empty
        // string.
        fun getHeaderString(role: Byte): String {
            return when (role.toInt()) {
                1 -> "Listings: Last 24 Months"
                2 -> "Sales: Last 24 Months"
                else -> ""
            }
        }
    }

    /**
     * Rows are appended without clearing the section, so each call adds to earlier rows. Every
     * item must have a non-null delegate, or the !! throws NullPointerException.
     */
    fun loadListings(items: List<HsPropertyAddressItem>) {
        val listLayout = binding.listingSection
        for (listing in items) {
            val listingView = createListingItemRowView(layoutInflater, listLayout, listing.delegate()!!)
            listLayout.addView(listingView)
        }
    }

    fun loadActivity(listingActivity: HsAgentListingActivity, role: Byte, userDelegate: HsUserDetailsDelegate) {
        loadListings(listingActivity.listings.orEmpty())
        // The click lambda captures these arguments; a later call replaces the listener with one
        // holding the new values.
        binding.seeMore.setOnClickListener { startListingsActivity(listingActivity, role, userDelegate) }
    }

    private var onListingClickedListener: OnListingClickedListener? = null

    interface OnListingClickedListener {
        fun onListingClicked(listingInfo: HasListingHeaderInfo)
    }

    fun setOnListingClicked(listener: OnListingClickedListener) {
        onListingClickedListener = listener
    }

    private fun createListingItemRowView(
        layoutInflater: LayoutInflater,
        parent: LinearLayout,
        listingHeaderInfo: HasListingHeaderInfo
    ): View {

        // Inflating against the parent without attaching gives the cell LinearLayout layout
        // params, which the cast below relies on; the caller adds the view itself.
        val listingItemView = layoutInflater
            .inflate(R.layout.view_property_cell2, parent, false) as ViewPropertyCell2

        val layoutParams = listingItemView.layoutParams as LinearLayout.LayoutParams
        // The dprOne dimension, in pixels, becomes the cell's top margin despite the variable's
        // name.
        val columnWidth = resources.getDimensionPixelSize(HRes.dimen.dprOne)
        layoutParams.topMargin = columnWidth
        listingItemView.layoutParams = layoutParams
        listingItemView.setModel(listingHeaderInfo)
        listingItemView.setClickListener {
            showListingAdmin(listingHeaderInfo)
        }

        return listingItemView
    }

    fun showListingAdmin(listingHeaderInfo: HasListingHeaderInfo) {
        // With no listener registered, the tap is dropped.
        onListingClickedListener?.onListingClicked(listingHeaderInfo)
    }

    private fun startListingsActivity(
        listingActivity: HsAgentListingActivity,
        role: Byte,
        userDelegate: HsUserDetailsDelegate
    ) {
        val context = getContext()
        // The Serializable casts throw ClassCastException if the runtime object does not implement
        // it; the receiving activity must read these same three keys.
        val intent = Intent(context, ListingsActivity::class.java)
            .putExtra("arg_listing_activity", listingActivity as Serializable)
            .putExtra("arg_role", role)
            .putExtra("arg_user_delegate", userDelegate as Serializable)

        context.startActivity(intent)
    }
}
