/*
 * Lets the user edit home-search filters and hands every edit to a FilterSelectionViewModel shared
 * across the host activity. onCreate reads the starting search criteria, the all-homes filter and
 * the rental and area flags from the arguments, falling back to defaults. It then initializes the
 * view model. onViewCreated wires the views both ways: LiveData observers push mode, rows and
 * visibility into the views, while view listeners send user changes back to the view model. The
 * search button checks rental availability first and only then asks the view model to apply the
 * search.
 */
package com.zenribex.explore.filter.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.fragment.HsFragment
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.filter.ActivityFilter
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.MapSearchMode
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_filter.*

class FragmentFilter : HsFragment() {

    // Read by the lazy selectionViewModel, so it must be injected before that property is first
    // touched.
    @Inject
    lateinit var selectionFactory: FilterSelectionViewModel.Factory

    // Supplies "TransactionTypeKey" (default 1) for resets and default criteria, and is passed to
    // the view model when the mode changes or a search is applied.
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    // Scoped to requireActivity(), so the instance outlives this fragment and is shared with
    // anything in the same activity asking for this class. The lazy getter must not run before the
    // fragment is attached and injected.
    private val selectionViewModel: FilterSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), selectionFactory)
            .get(FilterSelectionViewModel::class.java)
    }


    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_reset-> {
                // Reset uses the stored transaction type, falling back to 1 when nothing is
                // stored, and returns true to consume the click. Other items fall through to
                // super.
                selectionViewModel.resetAll(sharedPrefs.getInt("TransactionTypeKey", 1))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a default built from preferences and userManager when the arguments are
        // missing or lack this key.
        val searchCriteria = arguments?.getParcelable<SearchCriteria>(ActivityFilter.SEARCH_CRITERIA_TAG)
                ?: SearchCriteria.buildDefault(sharedPrefs.getInt("TransactionTypeKey", 1), userManager)
        val allHomesFilter = arguments?.getParcelable<AllHomesFilter>(ActivityFilter.ALL_HOMES_FILTER_TAG) ?: AllHomesFilter()
        // Runs only when arguments exist, reading back the values newInstance stored. Without
        // arguments, the view model keeps its previous hasMLSRentals and areaName.
        arguments?.let {
            selectionViewModel.hasMLSRentals = it.getBoolean(HS_HAS_MLS_RENTALS_TAG, false)
            selectionViewModel.areaName = it.getString(AREA_NAME_TAG) ?: ""
        }

        // Called after the flags are set, so initialize sees the area name and rental flag.
        selectionViewModel.initialize(searchCriteria, allHomesFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_filter, container, false)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onViewCreated(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        // The listener fires for both checks and unchecks, and only the checked button is
        // forwarded. The for_sale id and any unknown id both map to FOR_SALE. Programmatic
        // toggle_group.check calls from setupSearchCriteria also arrive here.
        toggle_group.addOnButtonCheckedListener { _, checkedId, isChecked ->
            val newMode = when (checkedId) {
                R.id.all_homes -> MapSearchMode.ALL_HOMES
                R.id.for_rent -> MapSearchMode.FOR_RENT
                else -> MapSearchMode.FOR_SALE
            }
            if (isChecked) {
                selectionViewModel.selectSearchMode(newMode, sharedPrefs)
            }
        }

        setupSearchCriteria()

        setupAllHomesFilter()

        fragmentFilterButtonSearch.setOnClickListener {
            searchClicked()
        }

        // FOR_SALE and FOR_RENT show the criteria section and hide the all-homes section, while
        // ALL_HOMES does the reverse. A null mode reaches else and leaves visibility unchanged.
        selectionViewModel.searchModeType.observe(viewLifecycleOwner) {
            val searchCriteria = when(it){
                MapSearchMode.FOR_SALE -> true
                MapSearchMode.FOR_RENT -> true
                MapSearchMode.ALL_HOMES -> false
                else -> null
            }
            searchCriteria?.let { showingSearchCriteria ->
                if(showingSearchCriteria){
                    search_criteria_section.visibility = View.VISIBLE
                    all_homes_section.visibility = View.GONE
                }else{
                    search_criteria_section.visibility = View.GONE
                    all_homes_section.visibility = View.VISIBLE
                }
            }
        }



    }

    private fun setupSearchCriteria() {
        // Keeps the toggle buttons matching the view model's mode, including a mode restored by
        // initialize or reset.
        selectionViewModel.searchModeType.observe(viewLifecycleOwner) {
            when (it) {
                MapSearchMode.FOR_SALE -> toggle_group.check(R.id.for_sale)
                MapSearchMode.FOR_RENT -> toggle_group.check(R.id.for_rent)
                MapSearchMode.ALL_HOMES -> toggle_group.check(R.id.all_homes)
            }
        }

        // Row edits go to the view model, and the rebuilt rows come back through the observer
        // below.
        search_criteria_filters.listener = {
            selectionViewModel.searchCriteriaUpdated(it)
        }
        selectionViewModel.searchCriteriaFiltersRows.observe(viewLifecycleOwner) {
            search_criteria_filters.rowData = it
        }
    }

    private fun setupAllHomesFilter() {
        // Only ModelType selections open the spinner screen as the main fragment. Any other
        // FilterSelection is ignored.
        selectionViewModel.showOptionsForFilterEvent.observe(
            viewLifecycleOwner,
            EventObserver { filterSelection ->
                when (filterSelection) {
                    is FilterSelection.ModelType -> {
                        (hsFragmentActivity)?.setMainFragment(FragmentSpinnerSelection.newInstance(filterSelection))
                    }
                }
            }
        )



        // Without Pro access, none of the all-homes listeners or observers are set, and the
        // all_homes button is taken out of the toggle so ALL_HOMES cannot be picked by tapping.
        if (userManager.myUserDetails.hasProAvailable()) {
            all_homes_filters.listener = {
                selectionViewModel.allHomesFilterUpdated(it)
            }
            // A locked filter was tapped: open the Pro Plus order summary
            all_homes_filters.permissionNeededListener = {
                val proPlusSource = it?.description ?: HsProPlusSourceType.Filter.source
                val features = arrayListOf(
                    HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER,
                    HsSubscriptionProPlusFeatureEnum.ALL
                )
                startActivity(GmbOrderSummaryActivity.getIntent(requireContext(),"filters",HsProPlusTermType.HeatmapsFilters.term,proPlusSource, it?.description, null, features, false, null))
            }
            // Basic and extra rows both report through allHomesFilterUpdated, so the view model
            // merges edits from either list.
            selectionViewModel.allHomesFiltersBasicRows.observe(viewLifecycleOwner) {
                all_homes_filters.rowData = it
            }
            all_homes_filters_extra.listener = {
                selectionViewModel.allHomesFilterUpdated(it)
            }
            selectionViewModel.allHomesFiltersExtraRows.observe(viewLifecycleOwner) {
                all_homes_filters_extra.rowData = it
            }

            // A true value shows the extra list and its label and renames the button to "Show
            // Less". A false value hides both and shows "More Filters".
            selectionViewModel.showExtraFilters.observe(viewLifecycleOwner) {
                val vis = if (it) View.VISIBLE else View.GONE
                all_homes_filters_extra.visibility = vis
                more_filters_label.visibility = vis
                more_filters.text = if (it) "Show Less" else "More Filters"
            }
            more_filters.setOnClickListener {
                selectionViewModel.moreFiltersClicked()
            }
            addMoreFilters()
        } else {
            removeMoreFilters()
        }
    }

    // indexOfChild returns -1 when the button is not a child, so removal is skipped if it is
    // already gone.
    private fun removeMoreFilters() {
        if (toggle_group.indexOfChild(all_homes)
            != -1
        ) {
            toggle_group.removeView(all_homes)
        }
    }

    // The guard stops all_homes from being added twice, because addView throws for a view that
    // already has a parent.
    private fun addMoreFilters() {

        if (toggle_group.indexOfChild(all_homes)
            == -1
        ) {
            toggle_group.addView(all_homes)
        }
    }

    override fun onResume() {
        // The title is set on every resume, so it is restored when returning from the spinner
        // screen or the order summary.
        super.onResume()
        (hsFragmentActivity)?.supportActionBar?.title = "Filter Homes"
    }

    // When rentals cannot be shown, a dialog appears and no search is applied. "Switch back"
    // checks for_sale, which goes through the toggle listener to select FOR_SALE. "Continue" only
    // sets informedNoRentals, so the search is not applied until the button is tapped again.
    private fun searchClicked() {
        if (!selectionViewModel.canShowRentals) {
            AlertDialog.Builder(requireContext())
                .setTitle("No Rentals")
                .setMessage("Zenribex does not currently supply rental data in ${selectionViewModel.areaName}. We should have it soon, so check back often!")
                .setNegativeButton("Switch back to For Sale"){ dialog, which ->
                    for_sale.isChecked = true
                }.setPositiveButton("Continue with Rentals"){dialog, which ->
                    selectionViewModel.informedNoRentals = true
                }.show()
        } else {
            selectionViewModel.applySearchClicked(sharedPrefs)
        }
    }

    // The keys are prefixed with the class name so they do not collide with other entries in the
    // same Bundle.
    companion object {
        @JvmField
        val AREA_NAME_TAG = FragmentFilter::class.java.name + "AREA_NAME_TAG"
        @JvmField
        val HS_HAS_MLS_RENTALS_TAG = FragmentFilter::class.java.name + "HS_HAS_MLS_RENTALS_TAG"
        fun newInstance(
            searchCriteria: SearchCriteria,
            allHomesFilter: AllHomesFilter,
            hasMLSRentals: Boolean,
            areaName: String,
        ): FragmentFilter = FragmentFilter().apply {
            arguments = Bundle().apply {
                putParcelable(ActivityFilter.SEARCH_CRITERIA_TAG, searchCriteria)
                putParcelable(ActivityFilter.ALL_HOMES_FILTER_TAG, allHomesFilter)
                // The flag and area name are stored with putSerializable, and onCreate reads them
                // back with getBoolean and getString.
                putSerializable(HS_HAS_MLS_RENTALS_TAG, hasMLSRentals)
                putSerializable(AREA_NAME_TAG, areaName)
            }
        }
    }
}
