/*
 * Shows one filter fragment, seeded from intent extras, and returns the user's choice to the
 * caller as an activity result. newIntent writes the extras that the delegated properties read
 * back in onCreate. The view model's applySearchCriteria event is turned into a result intent, and
 * the activity then finishes. Until that event arrives, the result stays RESULT_CANCELED, so
 * leaving through back or up reports a cancellation.
 */
package com.zenribex.explore.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import com.zenribex.R
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentBooleanDefault
import com.zenribex.core.extensions.intentParcelableArrayList
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.extensions.requireIntentString
import com.zenribex.explore.filter.fragment.FilterFragment
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.ApplySearch
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.filter.model.SearchCriteria
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity() {

    /**
     * Activity-scoped view model; a result is sent only when its applySearchCriteria fires.
     */
    private val viewModel by viewModels<FilterSelectionViewModel>()
    /**
     * These delegates read the extras that newIntent writes, using the same keys.
     */
    private val initialSearchCriteria: SearchCriteria by requireIntentParcelable(SEARCH_CRITERIA_TAG)
    private val initialAllHomesFilter: AllHomesFilter by requireIntentParcelable(ALL_HOMES_FILTER_TAG)
    private val hasMlsRentals: Boolean by intentBooleanDefault(FilterFragment.HS_HAS_MLS_RENTALS_TAG, false)
    private val areaName: String by requireIntentString(FilterFragment.AREA_NAME_TAG)
    private val isNyc: Boolean by intentBooleanDefault(FilterFragment.IS_NYC, false)
    /**
     * This is nullable because newIntent can store a null list. onCreate passes an empty list in
     * that case.
     */
    private val dynamicFilters: ArrayList<HsDynamicFilter>? by intentParcelableArrayList(FilterFragment.DYNAMIC_FILTERS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assume we have no "search criteria" result
        setResult(Activity.RESULT_CANCELED)

        setContentView(R.layout.activity_generic_single_fragment)
        setSupportActionBar(findViewById(R.id.zenribex_toolbar))

        setInitialMainFragment(
            FilterFragment.newInstance(
                searchCriteria = initialSearchCriteria,
                allHomesFilter = initialAllHomesFilter,
                hasMLSRentals = hasMlsRentals,
                areaName = areaName,
                isNyc = isNyc,
                dynamicFilters = dynamicFilters ?: arrayListOf()
            )
        )

        // The result holds only one extra: SEARCH_CRITERIA_TAG for new criteria, or
        // ALL_HOMES_FILTER_TAG for an off-market filter. The caller must check which of the two is
        // present.
        viewModel.applySearchCriteria.observe(this, EventObserver {
            val resultIntent = Intent()
            when (it) {
                is ApplySearch.NewSearchCriteria -> resultIntent.putExtra(SEARCH_CRITERIA_TAG, it.searchCriteria)
                is ApplySearch.NewOffMarketFilter -> resultIntent.putExtra(ALL_HOMES_FILTER_TAG, it.offmarketFilters)
            }
            // This replaces the cancelled result set at the start of onCreate, just before the
            // activity closes.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // The title and up arrow are set again on every resume.
        supportActionBar?.title = "Filter Homes"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up behaves like back, so the result stays cancelled unless an apply event came first.
     */
    override fun homeMenuButtonPressed(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returning false means no options menu is shown for this activity.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    companion object {
        /**
         * These keys are used for the input extras and for the result extras the caller reads.
         */
        @JvmField
        val SEARCH_CRITERIA_TAG: String = FilterActivity::class.java.name + ".SEARCH_CRITERIA_TAG"
        @JvmField
        val ALL_HOMES_FILTER_TAG: String = FilterActivity::class.java.name + ".ALL_HOMES_FILTER_TAG"
        @JvmStatic
        fun newIntent(
            context: Context,
            searchCriteria: SearchCriteria,
            allHomesFilter: AllHomesFilter,
            hasMlsRentals: Boolean = false,
            areaName: String,
            isNyc: Boolean = false,
            dynamicFilters: ArrayList<HsDynamicFilter>? = null
            ): Intent {
            // The remaining keys come from FilterFragment and match the ones the delegates read. A
            // null dynamicFilters value is still stored under its key.
            return Intent(context, FilterActivity::class.java)
                .putExtra(SEARCH_CRITERIA_TAG, searchCriteria)
                .putExtra(ALL_HOMES_FILTER_TAG, allHomesFilter)
                .putExtra(FilterFragment.HS_HAS_MLS_RENTALS_TAG, hasMlsRentals)
                .putExtra(FilterFragment.AREA_NAME_TAG, areaName)
                .putExtra(FilterFragment.IS_NYC, isNyc)
                .putExtra(FilterFragment.DYNAMIC_FILTERS, dynamicFilters)
        }

    }
}
