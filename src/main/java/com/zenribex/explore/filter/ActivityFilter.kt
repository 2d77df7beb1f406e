/*
 * Hosts the filter fragment on a screen that is launched for a result. Callers build the intent
 * with newIntent, and onCreate reads its extras through lazy delegates to set up the fragment. The
 * activity then observes an activity-scoped FilterSelectionViewModel. When that model emits an
 * apply event, the activity puts the new search criteria or off-market filter into a result
 * intent, returns RESULT_OK and finishes. Leaving any other way keeps the RESULT_CANCELED set at
 * startup.
 */
package com.zenribex.explore.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.zenribex.R
import com.zenribex.core.activity.HsSingleFragmentActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentBooleanDefault
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.extensions.requireIntentString
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.filter.fragment.FragmentFilter
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.ApplySearch
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import com.zenribex.explore.filter.model.SearchCriteria
import javax.inject.Inject

class ActivityFilter : HsSingleFragmentActivity() {
    /**
     * The lazy viewModel reads this field, so inject must have set it before viewModel is first
     * touched.
     */
    @Inject lateinit var selectionFactory: FilterSelectionViewModel.Factory

    /**
     * Lazy so the injected factory exists at first use, and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel: FilterSelectionViewModel by lazy {
        ViewModelProviders.of(this, selectionFactory)
                .get(FilterSelectionViewModel::class.java)
    }

    /**
     * These delegates resolve intent extras on first access, so they only work once the activity
     * has its launching intent.
     */
    private val initialSearchCriteria: SearchCriteria by requireIntentParcelable(SEARCH_CRITERIA_TAG)

    private val initialAllHomesFilter: AllHomesFilter by requireIntentParcelable(ALL_HOMES_FILTER_TAG)
    /**
     * Falls back to false when the launching intent has no such extra.
     */
    private val hasMlsRentals: Boolean by intentBooleanDefault(FragmentFilter.HS_HAS_MLS_RENTALS_TAG, false)
    private val areaName: String by requireIntentString(FragmentFilter.AREA_NAME_TAG)

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before anything else, so leaving with back or up without applying a filter reports a
        // cancel to the caller.
        setResult(Activity.RESULT_CANCELED)

        setContentView(R.layout.activity_generic_single_fragment)
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)

        // Hands the four launch values to the filter fragment as its starting state, and this is
        // where the intent delegates are first read.
        setInitialMainFragment(
            FragmentFilter.newInstance(
                searchCriteria = initialSearchCriteria,
                allHomesFilter = initialAllHomesFilter,
                hasMLSRentals = hasMlsRentals,
                areaName = areaName
            )
        )

        // The result intent holds only the extra for the kind of change applied, so a
        // NewOffMarketFilter result has ALL_HOMES_FILTER_TAG but no SEARCH_CRITERIA_TAG.
        viewModel.applySearchCriteria.observe(this, EventObserver { applySearch: ApplySearch ->
            val intent = Intent()
            // Any other ApplySearch variant still returns RESULT_OK, but with an empty intent.
            when (applySearch) {
                is ApplySearch.NewSearchCriteria -> {
                    intent.putExtra(SEARCH_CRITERIA_TAG, applySearch.searchCriteria)
                }
                is ApplySearch.NewOffMarketFilter -> {
                    intent.putExtra(ALL_HOMES_FILTER_TAG, applySearch.offmarketFilters)
                }
                else -> {
                }
            }
            // setResult must come before finish so the caller receives this result rather than the
            // earlier cancel.
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    /**
     * Runs on every return to the foreground, so the title and up arrow are set again each time.
     */
    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        actionBar?.title = "Filter Homes"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow acts like back, so it leaves with whatever result is currently set.
     */
    override fun homeMenuButtonPressed(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returning false means no options menu is shown on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they stay unique among extras, and the same
         * keys name the extras in the returned result.
         */
        @JvmField val SEARCH_CRITERIA_TAG = ActivityFilter::class.java.name + ".SEARCH_CRITERIA_TAG"

        @JvmField val ALL_HOMES_FILTER_TAG = ActivityFilter::class.java.name + ".ALL_HOMES_FILTER_TAG"

        /**
         * hasMlsRentals defaults to false, and the last two extras use FragmentFilter's keys,
         * which the delegates above read back.
         */
        @JvmStatic fun newIntent(
                context: Context, searchCriteria: SearchCriteria, allHomesFilter: AllHomesFilter,
                hasMlsRentals: Boolean = false, areaName: String
        ): Intent = Intent(context, ActivityFilter::class.java)
                .putExtra(SEARCH_CRITERIA_TAG, searchCriteria)
                .putExtra(ALL_HOMES_FILTER_TAG, allHomesFilter)
                .putExtra(FragmentFilter.HS_HAS_MLS_RENTALS_TAG, hasMlsRentals)
                .putExtra(FragmentFilter.AREA_NAME_TAG, areaName)
    }
}
