/*
 * Shows a building's units as a custom view. setModel adds one tab per PropertyUnitType, puts the
 * matching units fragment into a placeholder, lists up to five unit cells, and wires a search by
 * unit number whose results replace the tabs. Search text goes through an Rx chain into
 * searchProperties, which switches the tabs, result list, empty state and cancel icon on or off.
 * updateFilter stores a sort filter and reloads the fragment for the selected tab.
 * setOnSortChangedListener must be called before the search field gains or loses focus, and the
 * search subscription lives in disposables, which is disposed on detach and recreated on attach.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zenribex.R
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.getUtmMedium
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.databinding.EndpointMultiplePropertiesBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.HsPropertyAddressTrackUserEventTypeEnum
import com.zenribex.snap.view.viewproperty.AllUnitsFragment
import com.zenribex.snap.view.viewproperty.BuildingPageSortOrderFilters
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment
import com.zenribex.snap.view.viewproperty.PropertyImageAdapter
import com.zenribex.snap.view.viewproperty.PropertyUnitType
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

@AndroidEntryPoint
class ViewEndpointMultiplePropertiesBuildingPages @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ViewEndpointMultiplePropertiesBuildingPages(context, attrs, defStyleAttr) {

    /**
     * Bound in onFinishInflate, so any use before inflation, or in edit mode, throws because it is
     * lateinit.
     */
    lateinit var binding: EndpointMultiplePropertiesBinding
    private var endpointMultiplePropertiesContainer: ViewGroup? = null
    /**
     * Last list given to setModel; an equal list passed again is skipped, and clearing it on
     * detach lets the next setModel rebuild.
     */
    private var properties: List<HsPropertyAddressItem>? = null
    lateinit var adapter: PropertyImageAdapter
    /**
     * When non-empty at setModel time, the first adapter list keeps only units whose number
     * contains it, ignoring case.
     */
    var currentText = ""
    private var listOfProperties: List<HsPropertyAddressItem>? = null
    /**
     * Lateinit and called from the search field's focus listener, so it must be set before the
     * field can take focus.
     */
    private lateinit var onSortChangedListener: OnSortChangedListener
    /**
     * Null until updateFilter runs; every units fragment created here receives it.
     */
    private var currentSortFilter: BuildingPageSortOrderFilters? = null
    /**
     * Taken from the first property's building, or 0 when it has none, and reused by updateFilter.
     */
    private var buildingId: Int = 0

    @Inject
    lateinit var propertyAddressesRepository: PropertyAddressesRepository

    /**
     * A disposed CompositeDisposable disposes anything added later, so onAttachedToWindow swaps in
     * a fresh one after a detach.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Kept so a repeat setModel can remove the previous search subscription, which
     * CompositeDisposable.remove also disposes.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Copied from the first item's delegate when that id is non-null; otherwise it keeps its
     * earlier value, starting at 0.
     */
    var propertyAddressId: Long = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers a view detached and then attached again.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        properties = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout preview, binding stays uninitialized and no child lookup runs.
        if (isInEditMode) return

        binding = EndpointMultiplePropertiesBinding.bind(this)
        endpointMultiplePropertiesContainer =
            findViewById(R.id.endpointMultipleListingsContainer)

    }

    @Suppress("ComplexMethod", "LongMethod")
    fun setModel(properties: List<HsPropertyAddressItem>?) {
        // List equality is structural, so a different list with equal items also returns early.
        if (properties == null || this.properties == properties) return
        this.properties = properties
        val inflater = LayoutInflater.from(context)
        // The number of children shown in View Property before a See All link is displayed
        val size = if (properties.size <= 5) {
            if (properties.isEmpty()) return
            properties.size
        } else {
            5
        }

        properties.first().delegate().propertyAddressId?.let { propertyAddressId = it }

        val tabLayout = binding.tabLayout
        // Clears earlier tabs so repeat calls do not stack them; tab positions follow enum order,
        // which selectCurrentTab maps to 0, 1 and 2.
        tabLayout.removeAllTabs()

        for (property in PropertyUnitType.values()) {
            val tab = tabLayout.newTab()
            tab.apply {
                text = property.description
                tag = property.ordinal
            }
            tabLayout.addTab(tab)
        }

        listOfProperties = properties

        // activityContext unwraps a Hilt fragment wrapper; the cast throws if the base context is
        // not an AppCompatActivity.
        val activity = activityContext() as AppCompatActivity
        val fm = activity.supportFragmentManager

        properties.map { it.delegate().removeProperties() }
        val buildingId = properties[0].building?.id ?: 0
        this.buildingId = buildingId

        // The first fragment is the for-sale list, matching position 0 in selectCurrentTab;
        // commitAllowingStateLoss lets it run even after state is saved.
        with(fm.beginTransaction()) {
            replace(
                binding.yourPlaceholder.id,
                ForSaleUnitsFragment.newInstance(propertyAddressId, currentSortFilter, buildingId)
            )
            commitAllowingStateLoss()
        }

        // Selecting a tab reloads the placeholder with the buildingId captured in this call.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectCurrentTab(tab.position, buildingId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // empty
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // empty
            }
        })

        endpointMultiplePropertiesContainer?.removeAllViews()

        // One intent serves every cell; each click overwrites its delegate extra before starting
        // the activity.
        val intent = Intent(context, ActivityEndpoint::class.java)
        for (i in 0 until size) {
            // The cell is inflated with this as parent only for layout params, then added to the
            // container.
            val v = inflater.inflate(R.layout.view_property_cell2, this, false) as ViewPropertyCell2
            val propertyAddressItem = properties[i]
            propertyAddressItem.delegate().removeProperties()

            val delegate = properties[i].delegate()
            v.setModel(delegate)
            v.setOnClickListener {
                intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG,
                    propertyAddressItem.delegate() as Serializable)
                context.startActivity(intent)
            }
            endpointMultiplePropertiesContainer?.addView(v)
        }

        // Setup initial for Search results adapter
        adapter = PropertyImageAdapter { item ->
            val intent = Intent(context, ActivityEndpoint::class.java).also {
                // The address URL is the secure web root plus the item's relative url.
                it.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, item.delegate() as Serializable)
                it.putExtra(ActivityEndpoint.STREET_ADDRESS_TAG, item.delegate().fullStreetAddress)
                it.putExtra(
                    ActivityEndpoint.ADDRESS_URL_TAG,
                    with(ZenriBexApplication.getUrlBuilder()) {
                        webSecureRootBaseURL + item.delegate().url
                    }
                )
            }
            context.startActivity(intent)
        }

        // Unit Search
        val searchList = properties.filter { it.unitNumber != null }.toHashSet()
        // skipInitialValue ignores the text present at subscription, and empty text is dropped, so
        // clearing the field leaves the last results. switchMap drops an older filtering pass when
        // new text arrives, and each pass emits Loading and then Filtered. The set holds only
        // units with a number, so it has no duplicates and no fixed order. For example, "3a"
        // against 3A, 13A and 4B yields Filtered with 3A and 13A.
        val searchFieldListener = RxTextView.textChanges(binding.propertySearchField)
            .skipInitialValue()
            .map {
                it.toString()
            }
            .filter {
                // Minimum length is 1
                it.isNotEmpty()
            }.withLatestFrom(Observable.just(searchList))
            .switchMap { (searchText, list) ->

                list.toObservable()
                    .subscribeOn(Schedulers.io())
                    .filter { item ->
                        item.unitNumber.lowercase(Locale.US)
                            .contains(
                                searchText.lowercase(Locale.US)
                            )
                    }.toList()
                    .toObservable()
                    .map<SearchClass> { SearchClass.Filtered(it) }
                    .startWith(SearchClass.Loading)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Removing the old subscription stops two subscriptions from handling the same field after
        // a repeat setModel.
        searchDisposable?.let { disposables.remove(it) }
        searchDisposable = searchFieldListener
            .subscribe({
                when (it) {
                    SearchClass.Loading -> binding.progress.visibility = View.VISIBLE
                    is SearchClass.Filtered -> {
                        binding.progress.visibility = View.GONE
                        // The filtered flag is just whether any unit matched.
                        searchProperties(it.list.isNotEmpty(), it.list)
                    }
                }
            },
                { e ->
                    Timber.d(e)
                }
            )
        searchDisposable?.let { disposables += it }

        // Any editor action, such as Done, only hides the keyboard and consumes the event.
        binding.propertySearchField.setOnEditorActionListener { _, _, _ ->
            closeKeyboard()
            true
        }

        // Gaining focus reports false and losing focus reports true.
        binding.propertySearchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onSortChangedListener.onSortChanged(false)
            } else {
                onSortChangedListener.onSortChanged(true)
            }
        }

        binding.propertySearchList.layoutManager = LinearLayoutManager(context)
        binding.propertySearchList.adapter = adapter
        // For example, currentText "2" keeps units 2A and 12 and drops units with no number.
        if (currentText.isNotEmpty()) {
            val filterUnits = properties.filter {
                it.unitNumber?.lowercase(Locale.US)?.contains(
                    currentText.lowercase(Locale.US)
                ) == true
            }
            adapter.submitList(filterUnits)
        } else {
            adapter.submitList(properties)
        }

        // Each early return above leaves visibility unchanged.
        visibility = View.VISIBLE
    }

    /**
     * A position outside 0 to 2, such as -1 when no tab is selected, commits an empty transaction.
     */
    private fun selectCurrentTab(position: Int, buildingId: Int) {
        val activity = activityContext() as AppCompatActivity
        val fm = activity.supportFragmentManager

        with(fm.beginTransaction()) {
            if (position == 0) {
                replace(binding.yourPlaceholder.id,
                    ForSaleUnitsFragment.newInstance(propertyAddressId, currentSortFilter, buildingId)
                )

            } else if (position == 1) {
                replace(
                    binding.yourPlaceholder.id,
                    ForRentUnitsFragment.newInstance(propertyAddressId, currentSortFilter, buildingId)
                )

            } else if (position == 2) {

                replace(binding.yourPlaceholder.id,
                    AllUnitsFragment.newInstance(propertyAddressId, currentSortFilter, buildingId)
                )
            }

            commit()
        }
    }

    private fun searchProperties(
        filtered: Boolean,
        searchList: List<HsPropertyAddressItem>
    ) {

        // Sent on every search result, with the date formatted MM/dd/yy in the US locale.
        propertyAddressesRepository.trackEvent(
            HsPropertyAddressTrackUserEventTypeEnum.UnitSearchInitiated,
            HsPromoParams(
                medium = context.getUtmMedium(),
                date = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
            )
        )

        binding.propertySearchList.visibility = View.VISIBLE
        binding.unitsEmptyState.visibility = View.GONE

        // The only caller passes filtered as "list not empty", so this branch runs for every
        // result.
        if (filtered || searchList.isEmpty()) {

            binding.seeMore.visibility = View.GONE
            binding.cancelIcon.visibility = View.VISIBLE

            // Cancel hides the spinner and empty state, then restores the tabbed view.
            binding.cancelIcon.setOnClickListener {
                binding.progress.visibility = View.GONE
                binding.unitsEmptyState.visibility = View.GONE
                closeKeyboard()
                resetSearchBar()
            }
        }

        // Both branches hide the tabs; an empty result shows the empty state instead of the list.
        if (searchList.isEmpty()) {
            binding.unitsEmptyState.visibility = View.VISIBLE
            binding.tabWrapper.visibility = View.GONE
            binding.propertySearchList.visibility = View.GONE
        } else {
            binding.unitsEmptyState.visibility = View.GONE
            binding.tabWrapper.visibility = View.GONE
            binding.propertySearchList.visibility = View.VISIBLE

            // The adapter receives its own copy of the results.
            adapter.submitList(ArrayList(searchList))
        }
    }

    /**
     * Clearing focus first fires the focus listener with false, reporting true to
     * onSortChangedListener; the keyboard is hidden only if the activity still has a focused view.
     */
    private fun closeKeyboard() {
        binding.propertySearchField.clearFocus()
        val activity = activityContext() as AppCompatActivity
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Setting the text to null emits empty text, which the search chain drops, so no new search
     * runs.
     */
    private fun resetSearchBar() {
        binding.tabWrapper.visibility = View.VISIBLE
        binding.cancelIcon.visibility = View.GONE
        binding.searchIcon.setImageResource(com.zenribex.shared_res.R.drawable.ic_search_black_24dp)
        binding.propertySearchField.text = null
        binding.propertySearchList.visibility = View.GONE
        binding.propertySearchField.clearFocus()
    }

    /**
     * Ignored unless the direct parent is a HeaderSectionLayout.
     */
    fun setTitle(title: String) {
        if (parent is HeaderSectionLayout) {
            val mRootView = parent
            (mRootView as HeaderSectionLayout).title = title
        }
    }

    val propertySearchFieldText: String
        get() = binding.propertySearchField.text.toString()

    /**
     * The selected position is read before the search UI is reset, and that tab's fragment is then
     * rebuilt with the new filter.
     */
    fun updateFilter(sortOrderFilters: BuildingPageSortOrderFilters) {
        currentSortFilter = sortOrderFilters
        val position = binding.tabLayout.selectedTabPosition
        closeKeyboard()
        resetSearchBar()
        binding.unitsEmptyState.visibility = View.GONE

        selectCurrentTab(position, buildingId)
    }

    fun setOnSortChangedListener(onSortChangedListener: OnSortChangedListener) {
        this.onSortChangedListener = onSortChangedListener
    }

    /**
     * Hilt views inside fragments get a FragmentContextWrapper, so its base context is returned to
     * reach the activity.
     */
    private fun activityContext(): Context {
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            val fragmentContext = context as ViewComponentManager.FragmentContextWrapper
            fragmentContext.baseContext
        } else {
            context
        }
    }

}
