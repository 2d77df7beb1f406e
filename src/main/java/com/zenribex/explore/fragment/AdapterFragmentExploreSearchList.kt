/*
 * Drives a RecyclerView of search rows whose contents live in an ExploreSearchListData instance.
 * The public setters forward new results, saved searches, recently viewed properties, MLS account
 * rows and explicit searches into that data object, and its change callback redraws the whole
 * list. getItemViewType maps each entry to a layout resource id, onCreateViewHolder turns that id
 * into a holder, and onBindViewHolder casts the entry at the same position back to the type that
 * holder expects. Row clicks go to Listener.onItemClicked, while the clear button of an active
 * search goes to removeActiveSearchListener.
 */
package com.zenribex.explore.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.R
import com.zenribex.core.getTintedDrawable
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsAutocompleteResultItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.view.ExploreSearchListItemRowView
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.user.UserManager

/**
 * The four flags are handed straight to ExploreSearchListData and are not read anywhere else in
 * the adapter.
 */
internal class AdapterFragmentExploreSearchList(
    showMlsIntegration: Boolean,
    showSavedSearches: Boolean,
    showRecentlyViewed: Boolean,
    filterStates: Boolean,
    private val userManager: UserManager,
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mNearMeResults: MutableList<Any> = ArrayList()

    /**
     * The data holder invokes the trailing lambda, and the adapter answers by redrawing every row
     * instead of notifying for individual positions.
     */
    private val searchListData = ExploreSearchListData(
        showMlsIntegration = showMlsIntegration,
        showSavedSearches = showSavedSearches,
        showRecentlyViewed = showRecentlyViewed,
        filterStates = filterStates,
    ) {
        notifyDataSetChanged()
    }

    /**
     * Receives the list entry behind the clicked row, so one callback serves headers, results, MLS
     * rows and view-more rows.
     */
    interface Listener {
        fun onItemClicked(item: ListData)
    }

    /**
     * The count is read from getItems() on each call, so it always matches whatever the data
     * holder currently exposes.
     */
    override fun getItemCount(): Int {
        return searchListData.getItems().size
    }

    /**
     * TYPE_ITEM is checked first because that row is built in code rather than inflated. Every
     * other view type is itself a layout id and is inflated directly. An unknown id throws instead
     * of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val view = ExploreSearchListItemRowView(parent.context)
            return ViewHolderTypeItem(view, userManager)
        }

        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            TYPE_HEADER -> ViewHolderTypeHeader(view)
            TYPE_MLS_ACCOUNT -> ViewHolderTypeMLSAccount(view)
            TYPE_ACTIVE_SEARCH -> ViewHolderTypeActiveSearch(view, userManager)
            TYPE_VIEW_MORE -> ViewHolderTypeViewMore(view)
            TYPE_VIEW_MORE_RECENTLY_VIEWED -> ViewHolderTypeViewMoreProperties(view)
            else -> error("Cannot create viewholder for viewType=$viewType")
        }
    }

    /**
     * The casts below rely on getItemViewType having chosen the holder from the entry at this same
     * position, so the holder type and the data type always come from one lookup.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = searchListData.getItems()[position]
        when (holder) {
            is ViewHolderTypeActiveSearch -> {
                // The listener property is read when the clear button is tapped rather than at
                // bind time, so it can be assigned after binding. While it is null, the tap does
                // nothing.
                holder.bind((data as ListData.ActiveSearch).search) {
                    removeActiveSearchListener?.invoke(it)
                }
            }
            is ViewHolderTypeItem -> holder.bind(data as SearchResultItem) { listener.onItemClicked(data) }
            is ViewHolderTypeHeader -> holder.bind(data as ListData.Header) { listener.onItemClicked(data) }
            is ViewHolderTypeMLSAccount -> holder.bind(data as ListData.MlsList) { listener.onItemClicked(data) }
            is ViewHolderTypeViewMore -> holder.bind(com.zenribex.shared_res.R.string.saved_searches_view_more) { listener.onItemClicked(data) }
            is ViewHolderTypeViewMoreProperties -> holder.bind(com.zenribex.shared_res.R.string.explore_search_results_recently_viewed_properties) { listener.onItemClicked(data) }
        }
    }

    /**
     * The when has no else branch, so adding a new kind of list entry will not compile until it is
     * given a view type here. HasMore and HasMoreProperties are matched by equality rather than by
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (searchListData.getItems()[position]) {
            is SearchResultItem.Area,
            is SearchResultItem.School,
            is SearchResultItem.Street,
            is SearchResultItem.Property,
            is SearchResultItem.SavedSearch,
            is SearchResultItem.Building,
                -> TYPE_ITEM
            is ListData.Header -> TYPE_HEADER
            is ListData.MlsList -> TYPE_MLS_ACCOUNT
            ListData.HasMore -> TYPE_VIEW_MORE
            ListData.HasMoreProperties -> TYPE_VIEW_MORE_RECENTLY_VIEWED
            is ListData.ActiveSearch -> TYPE_ACTIVE_SEARCH
        }
    }

    /**
     * Called with the explicit search whose clear button was tapped.
     */
    var removeActiveSearchListener: ((ExplicitSearch) -> Unit)? = null
    fun setExplicitSearches(
        explicitSearches: List<ExplicitSearch>,
    ) {
        searchListData.addExplicitSearches(explicitSearches)
    }
    /**
     * Null lists are turned into empty ones, so all five categories are forwarded to the data
     * holder on every call.
     */
    fun setAreasAndProperties(
        hsAreaItems: List<HsAutocompleteResultItem<HSAreaItem>>?,
        propertyAddressItems: List<HsAutocompleteResultItem<HsPropertyAddressItem>>?,
        hsSchoolItems: List<HsAutocompleteResultItem<HsSchoolItem>>?,
        hsStreetAreas: List<HsAutocompleteResultItem<HsStreetArea>>?,
        buildings: List<HsAutocompleteResultItem<HsPropertyAddressItem>>?,
    ) {
        searchListData.addAreas(hsAreaItems.orEmpty())
        searchListData.addPropertyAddressItems(propertyAddressItems.orEmpty())
        searchListData.addSchools(hsSchoolItems.orEmpty())
        searchListData.addStreetAreas(hsStreetAreas.orEmpty())
        searchListData.addBuildings(buildings.orEmpty())
    }

    /**
     * Replaces the stored near-me areas. A null argument leaves the list empty.
     */
    fun setNearMeResults(hsAreaItems: Collection<HSAreaItem>?) {
        mNearMeResults.clear()
        if (hsAreaItems != null) {
            mNearMeResults.addAll(hsAreaItems)
        }
    }

    fun setSavedSearches(hsSavedSearches: List<HsSavedSearch>) {
        searchListData.addSavedSearches(hsSavedSearches)
    }

    /**
     * A null list is forwarded as an empty one.
     */
    fun setRecentlyViewedItems(recentlyViewedItems: List<HsPropertyAddressItem>?) {
        searchListData.addRecentlyViewed(recentlyViewedItems.orEmpty())
    }

    fun setSavedSearchesMLSAccounts(savedSearchesMLSAccounts: List<MLSAccountRowViewData>) {
        searchListData.addMlsSavedSearches(savedSearchesMLSAccounts)
    }

    fun setListingCartsMLSAccounts(listingCartsMLSAccounts: List<MLSAccountRowViewData>) {
        searchListData.addMlsListingCarts(listingCartsMLSAccounts)
    }

    /**
     * The click listener is set before the content is bound, and both are set again each time the
     * holder is reused.
     */
    private class ViewHolderTypeItem(
        private val rowView: ExploreSearchListItemRowView,
        private val userManager: UserManager,
    ) : RecyclerView.ViewHolder(rowView) {
        fun bind(
            item: SearchResultItem,
            clickListener: View.OnClickListener,
        ) {
            rowView.setOnClickListener(clickListener)
            rowView.bind(item, userManager)
        }
    }

    /**
     * Shows a chosen search with a clear button. The search is rendered through the same row view
     * as the other results.
     */
    private class ViewHolderTypeActiveSearch(
        itemView: View,
        private val userManager: UserManager,
    ) : RecyclerView.ViewHolder(itemView) {
        private val rowItemView: ExploreSearchListItemRowView = itemView.findViewById(R.id.item_view)
        private val clearButton: View = itemView.findViewById(R.id.clear_button)

        fun bind(
            explicitSearch: ExplicitSearch,
            clearListener: (ExplicitSearch) -> Unit,
        ) {
            // Each explicit search is wrapped in the matching SearchResultItem with a null second
            // argument, so the shared row view can draw it. The when covers the three
            // ExplicitSearch variants.
            val activeSearchResultItem = when (explicitSearch) {
                is ExplicitSearch.Area -> {
                    SearchResultItem.Area(explicitSearch.area, null)
                }
                is ExplicitSearch.School -> {
                    SearchResultItem.School(explicitSearch.school, null)
                }
                is ExplicitSearch.Street -> {
                    SearchResultItem.Street(explicitSearch.street, null)
                }
            }

            rowItemView.bind(activeSearchResultItem, userManager)
            clearButton.setOnClickListener {
                // The original ExplicitSearch is passed back, not the wrapper item, so the
                // receiver gets the object it supplied.
                clearListener(explicitSearch)
            }
        }
    }

    /**
     * The inflated header layout must have a TextView as its root, because both branches cast
     * itemView. A Generic header shows its string resource as is. An ActiveSearch header formats
     * its resource with numberSearches; for example, a count of 3 fills the format argument with
     * 3.
     */
    private class ViewHolderTypeHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ListData.Header, clickListener: View.OnClickListener) {
            when (item) {
                is ListData.Header.Generic -> { (itemView as TextView).setText(item.item) }
                is ListData.Header.ActiveSearch -> { (itemView as TextView).text = itemView.resources.getString(item.item, item.numberSearches) }
            }

            itemView.setOnClickListener(clickListener)
        }
    }

    /**
     * The layout root must be a TextView, and the title is a string resource id.
     */
    private class ViewHolderTypeViewMore(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: Int, clickListener: View.OnClickListener) {
            itemView.setOnClickListener(clickListener)
            (itemView as TextView).setText(title)
        }
    }
    /**
     * Binds in the same way as ViewHolderTypeViewMore but comes from its own layout and view type,
     * so the two rows can look different.
     */
    private class ViewHolderTypeViewMoreProperties(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: Int, clickListener: View.OnClickListener) {
            itemView.setOnClickListener(clickListener)
            (itemView as TextView).setText(title)
        }
    }

    /**
     * The icon resource is always tinted black, and the description text is built from the view's
     * resources at bind time.
     */
    private class ViewHolderTypeMLSAccount(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val brandIcon: ImageView = itemView.findViewById(R.id.icon_text_view)
        private val descriptionView: TextView = itemView.findViewById(R.id.title_text_view)
        fun bind(accountData: ListData.MlsList, clickListener: View.OnClickListener) {
            itemView.setOnClickListener(clickListener)
            brandIcon.setImageDrawable(
                getTintedDrawable(itemView.context, accountData.iconRes,
                    com.zenribex.shared_res.R.color.Black
                )
            )
            descriptionView.text = accountData.description.buildString(itemView.resources)
        }
    }

    companion object {
        // View types are the layout resources inflated for each row.
        private val TYPE_ACTIVE_SEARCH = R.layout.search_list_explicit_search_row
        private val TYPE_HEADER = R.layout.fragment_search_list_header
        /**
         * This id only tags the view type. Its layout is never inflated, because
         * onCreateViewHolder builds the row in code.
         */
        private val TYPE_ITEM = R.layout.list_item_area_or_property_search_result
        private val TYPE_MLS_ACCOUNT = R.layout.fragment_search_list_current_location
        private val TYPE_VIEW_MORE = R.layout.title_text_view_more
        private val TYPE_VIEW_MORE_RECENTLY_VIEWED = R.layout.title_text_view_more_properties
        private const val TYPE_UNDETERMINED = -1
        @JvmField
        val CURRENT_LOCATION_TAG = AdapterFragmentExploreSearchList::class.java.name + "CURRENT_LOCATION_TAG"
        val PARAGON_SAVED_SEARCHES = AdapterFragmentExploreSearchList::class.java.name + "PARAGON_SAVED_SEARCHES"
        val PARAGON_LISTING_CARTS = AdapterFragmentExploreSearchList::class.java.name + "PARAGON_LISTING_CARTS"
        val CORELOGIC_SAVED_SEARCHES = AdapterFragmentExploreSearchList::class.java.name + "CORELOGIC_SAVED_SEARCHES"
        val CORELOGIC_LISTING_CARTS = AdapterFragmentExploreSearchList::class.java.name + "CORELOGIC_LISTING_CARTS"
    }
}
