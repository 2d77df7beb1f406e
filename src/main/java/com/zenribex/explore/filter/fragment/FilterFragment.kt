/*
 * Builds the home-filter screen on top of a FilterSelectionViewModel shared with the host
 * activity. onCreate copies the arguments from newInstance into the view model and then
 * initializes it with the search criteria and the all-homes filter. onViewCreated links the For
 * Sale / For Rent / All Homes toggle group to the view model's searchModeType in both directions,
 * binds the filter row views to view-model LiveData, and sends row edits back to the view model.
 * The all-homes rows are wired, and the All Homes button kept, only when the user details report
 * Pro availability. The search button either applies the selection or opens a dialog about missing
 * rentals.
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
import androidx.fragment.app.activityViewModels
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.argumentBoolean
import com.zenribex.core.extensions.argumentParcelableArrayList
import com.zenribex.databinding.FragmentFilterBinding
import com.zenribex.explore.filter.FilterActivity
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.MapSearchMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Uses activityViewModels, so the selection state lives in the activity's ViewModelStore and
 * outlasts this fragment's view.
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

    /**
     * Injected by Hilt before onCreate runs; it supplies the stored "TransactionTypeKey" (1 when
     * absent) and is handed to the view model when the mode changes and when a search is applied.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    private val selectionViewModel: FilterSelectionViewModel by activityViewModels()

    /**
     * Read lazily from the arguments; newInstance stores it with putBoolean under IS_NYC.
     */
    private val isNyc: Boolean by argumentBoolean(IS_NYC)
    /**
     * Nullable: it stays null when the arguments carry no list under DYNAMIC_FILTERS.
     */
    private val dynamicFilters: ArrayList<HsDynamicFilter>? by argumentParcelableArrayList(DYNAMIC_FILTERS)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.zenribex.shared_res.R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset uses the stored transaction type, or 1 if none was ever stored; any other item
        // falls through to the default handling.
        return if (item.itemId == com.zenribex.shared_res.R.id.menu_reset) {
            selectionViewModel.resetAll(sharedPrefs.getInt("TransactionTypeKey", 1))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmField
        val AREA_NAME_TAG = FilterFragment::class.java.name + "AREA_NAME_TAG"
        @JvmField
        val HS_HAS_MLS_RENTALS_TAG =
            FilterFragment::class.java.name + "HS_HAS_MLS_RENTALS_TAG"

        /**
         * Each key is prefixed with the class name so it cannot clash with other keys in the same
         * Bundle.
         */
        val IS_NYC = FilterFragment::class.java.name + ".IS_NYC"
        val DYNAMIC_FILTERS = FilterFragment::class.java.name + ".DYNAMIC_FILTERS"

        /**
         * hasMLSRentals and areaName are stored with putSerializable but read back in onCreate
         * with getBoolean and getString, which look up the same key.
         */
        fun newInstance(
            searchCriteria: SearchCriteria,
            allHomesFilter: AllHomesFilter,
            hasMLSRentals: Boolean,
            areaName: String,
            isNyc: Boolean,
            dynamicFilters: ArrayList<HsDynamicFilter>
        ): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            bundle.putParcelable(FilterActivity.SEARCH_CRITERIA_TAG, searchCriteria)
            bundle.putParcelable(FilterActivity.ALL_HOMES_FILTER_TAG, allHomesFilter)
            bundle.putSerializable(HS_HAS_MLS_RENTALS_TAG, hasMLSRentals)
            bundle.putSerializable(AREA_NAME_TAG, areaName)
            bundle.putBoolean(IS_NYC, isNyc)
            bundle.putParcelableArrayList(DYNAMIC_FILTERS, dynamicFilters)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only used from onViewCreated onward, after onCreateView has returned the inflated layout.
     */
    private val binding: FragmentFilterBinding by FragmentViewBindingDelegate(FragmentFilterBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing criteria fall back to defaults built from the stored transaction type, and a
        // missing filter becomes an empty AllHomesFilter.
        val searchCriteria = arguments?.getParcelable<SearchCriteria>(FilterActivity.SEARCH_CRITERIA_TAG)
            ?: SearchCriteria.buildDefault(
                sharedPrefs.getInt("TransactionTypeKey", 1),
                userManager
            )

        val allHomesFilter =
            arguments?.getParcelable<AllHomesFilter>(FilterActivity.ALL_HOMES_FILTER_TAG)
                ?: AllHomesFilter()

        // Runs only when arguments exist. A missing rentals flag becomes false and a missing area
        // name becomes "". isNyc is true if either the argument or isCitysnap is true.
        arguments?.let { args ->
            selectionViewModel.hasMLSRentals = args.getBoolean(HS_HAS_MLS_RENTALS_TAG, false)
            selectionViewModel.areaName = args.getString(AREA_NAME_TAG) ?: ""
            selectionViewModel.isNyc = isNyc || DivergentTargetLogic.isCitysnap()
            // Appends to the view model's existing list instead of replacing it.
            dynamicFilters?.let {
                selectionViewModel.dynamicFilters.addAll(it)
            }
        }

        // Called after the fields above are assigned, so the view model already holds them when it
        // is initialized.
        selectionViewModel.initialize(searchCriteria, allHomesFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called, and
        // the reset item does not appear.
        setHasOptionsMenu(true)

        return view
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // The listener fires for both unchecks and checks. Moving from For Sale to For Rent sends
        // an uncheck for for_sale, which is ignored, and a check for for_rent, which selects
        // FOR_RENT. Unknown ids map to FOR_SALE.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            val mapSearchMode = when (checkedId) {
                R.id.for_sale -> MapSearchMode.FOR_SALE
                R.id.for_rent -> MapSearchMode.FOR_RENT
                R.id.all_homes -> MapSearchMode.ALL_HOMES
                else -> MapSearchMode.FOR_SALE
            }
            if (isChecked) {
                selectionViewModel.selectSearchMode(mapSearchMode, sharedPrefs)
            }
        }

        setupSearchCriteria()
        setupAllHomesFilter()

        binding.fragmentFilterButtonSearch.setOnClickListener { searchClicked() }

        // Exactly one section is shown at a time. Sale and rent share the search-criteria section,
        // and All Homes uses its own section.
        selectionViewModel.searchModeType.observe(viewLifecycleOwner) {
            when (it) {
                MapSearchMode.FOR_SALE,
                MapSearchMode.FOR_RENT -> {
                    binding.searchCriteriaSection.visibility = View.VISIBLE
                    binding.allHomesSection.visibility = View.GONE
                }
                MapSearchMode.ALL_HOMES -> {
                    binding.searchCriteriaSection.visibility = View.GONE
                    binding.allHomesSection.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupSearchCriteria() {

        // Mirrors the view model's mode onto the toggle group. Checking a button here also fires
        // the listener above, which passes the same mode back to selectSearchMode.
        selectionViewModel.searchModeType.observe(viewLifecycleOwner) {
            when (it) {
                MapSearchMode.FOR_SALE -> binding.toggleGroup.check(R.id.for_sale)
                MapSearchMode.FOR_RENT -> binding.toggleGroup.check(R.id.for_rent)
                MapSearchMode.ALL_HOMES -> binding.toggleGroup.check(R.id.all_homes)
            }
        }

        // Rows report edits through the listener, and the view model pushes the rebuilt rows back
        // through searchCriteriaFiltersRows.
        binding.searchCriteriaFilters.listener = selectionViewModel::searchCriteriaUpdated
        selectionViewModel.searchCriteriaFiltersRows.observe(viewLifecycleOwner) { rows ->
            binding.searchCriteriaFilters.rowData = rows
        }

    }

    private fun setupAllHomesFilter() {
        // EventObserver receives each event once. Only ModelType selections open
        // SpinnerSelectionFragment, and other selection types are ignored here.
        selectionViewModel.showOptionsForFilterEvent.observe(viewLifecycleOwner,
            EventObserver {
                (it as? FilterSelection.ModelType)?.let { modelTypeSelection ->
                    hsFragmentActivity?.setMainFragment(
                        SpinnerSelectionFragment.newInstance(
                            modelTypeSelection
                        )
                    )
                }
            })

        // --- Advanced Filters Listener for Pro/Pro Plus ---
        // If user has Pro plan, show Filters and ask for upgrade for Pro Plus
        if (userManager.myUserDetails.hasProAvailable()) {
            binding.allHomesFilters.listener = selectionViewModel::allHomesFilterUpdated
            // When a row needs a higher plan, the order summary is opened. A null filter uses the
            // generic Filter source and passes null content.
            binding.allHomesFilters.permissionNeededListener = { filter ->
                startActivity(
                    GmbOrderSummaryActivity.getIntent(
                        requireContext(),
                        "filters",
                        HsProPlusTermType.HeatmapsFilters.term,
                        filter?.description ?: HsProPlusSourceType.Filter.source,
                        features = arrayListOf(
                            HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER,
                            HsSubscriptionProPlusFeatureEnum.ALL
                        ),
                        content = filter?.description
                    )
                )
            }

            selectionViewModel.allHomesFiltersBasicRows.observe(viewLifecycleOwner) { rows ->
                binding.allHomesFilters.rowData = rows
            }

            // Lists out the extra filters
            binding.allHomesFiltersExtra.listener = selectionViewModel::allHomesFilterUpdated
            selectionViewModel.allHomesFiltersExtraRows.observe(viewLifecycleOwner) { rows ->
                binding.allHomesFiltersExtra.rowData = rows
            }

            // The extra rows and their label share one visibility, and the button text switches
            // between "Show Less" and "More Filters".
            selectionViewModel.showExtraFilters.observe(viewLifecycleOwner) { show ->
                val visibility = if (show) View.VISIBLE else View.GONE
                binding.allHomesFiltersExtra.visibility = visibility
                binding.moreFiltersLabel.visibility = visibility
                binding.moreFilters.text =
                    if (show) "Show Less" else "More Filters"
            }

            binding.moreFilters.setOnClickListener {
                selectionViewModel.moreFiltersClicked()
            }

            addMoreFilters()
        } else {
            removeMoreFilters()
        }
    }

    /**
     * Removes the All Homes button so that mode cannot be chosen; the guard makes repeated calls
     * harmless.
     */
    private fun removeMoreFilters() {
        if (binding.toggleGroup.indexOfChild(binding.allHomes) != -1) {
            binding.toggleGroup.removeView(binding.allHomes)
        }
    }

    /**
     * Adds the button back at the end of the group only when it is missing, because adding a view
     * that already has a parent throws.
     */
    private fun addMoreFilters() {
        if (binding.toggleGroup.indexOfChild(binding.allHomes) == -1) {
            binding.toggleGroup.addView(binding.allHomes)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the title on every resume, so it is restored whenever this fragment comes back to
        // the foreground.
        val supportActionBar = hsFragmentActivity?.supportActionBar
        supportActionBar?.setTitle("Filter Homes")
    }

    private fun searchClicked() {
        // When rentals cannot be shown, a dialog opens. "Switch back" checks For Sale, which goes
        // through the toggle listener. "Continue" only sets informedNoRentals, and no search runs
        // until the button is pressed again.
        if (selectionViewModel.canShowRentals) {
            selectionViewModel.applySearchClicked(sharedPrefs)

        } else {
            AlertDialog.Builder(requireContext())
                .setTitle("No Rentals")
                .setMessage("Zenribex does not currently supply rental data in ${selectionViewModel.areaName}." +
                        " We should have it soon, so check back often!")
                .setNegativeButton("Switch back to For Sale") { _, _ ->
                    binding.forSale.isChecked = true
                }
                .setPositiveButton("Continue with Rentals") { _, _ ->
                    selectionViewModel.informedNoRentals = true
                }
                .show()
        }
    }
}
