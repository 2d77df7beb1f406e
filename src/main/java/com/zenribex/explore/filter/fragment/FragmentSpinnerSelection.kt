/*
 * Shows a vertical list of filter choices for one filter model type, taken from the fragment
 * arguments, and passes each pick to a view model shared by the whole activity. The type decides
 * which options menu is inflated, which adapter is built and what the action bar title is.
 * LiveData from the view model for that type drives the list contents, the disabled fields, the
 * search button's enabled state and the all/none menu title, all tied to the view lifecycle. The
 * search button either applies the search with shared preferences or shows a toast when rentals
 * are unavailable.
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
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.core.fragment.HsFragment
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.filter.adapter.SpinnerSelectionAdapter
import com.zenribex.explore.filter.adapter.SubOptionSpinnerSelectionAdapter
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import javax.inject.Inject

open class FragmentSpinnerSelection : HsFragment() {

    companion object {
        const val TYPE_KEY = "TYPE"
        @JvmStatic
        fun newInstance(type: FilterSelection.ModelType): FragmentSpinnerSelection {
            // Stores the type as a Serializable under TYPE_KEY, which the lazy type property reads
            // back.
            return FragmentSpinnerSelection().also {
                it.arguments = Bundle().apply {
                    putSerializable(TYPE_KEY, type)
                }
            }
        }
    }

    @Inject
    lateinit var selectionFactory: FilterSelectionViewModel.Factory
    @Inject
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance;
     * selectionFactory must be injected before this property is first read.
     */
    protected val viewModel: FilterSelectionViewModel by activityViewModels { selectionFactory }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    protected val type: FilterSelection.ModelType by lazy {
        // If the argument is missing or is not a ModelType, falls back to Status, which gets
        // filter_menu and the "Listing Status" title.
        arguments?.getSerializable(TYPE_KEY) as? FilterSelection.ModelType ?: FilterSelection.ModelType.Status
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Eight types get the all/none menu, Status and MLSStatus get filter_menu, eight more
        // defer to the superclass, and any other type adds no menu.
        when (type) {
            FilterSelection.ModelType.Listing,
            FilterSelection.ModelType.Property,
            FilterSelection.ModelType.Pool,
            FilterSelection.ModelType.LikelihoodToList,
            FilterSelection.ModelType.Distressed,
            FilterSelection.ModelType.OwnershipType,
            FilterSelection.ModelType.AllHomesPropertyType,
            FilterSelection.ModelType.Additional -> {
                inflater.inflate(R.menu.filter_selection, menu)
                // Either return leaves the item with the title from the menu resource and no
                // observer attached.
                val itemReset = menu.findItem(R.id.menu_all_none) ?: return
                val allOrNoneLiveData = viewModel.getAllOrNoneFromType(type) ?: return
                // The observed value is a string resource id, turned into text with getString.
                allOrNoneLiveData.observe(viewLifecycleOwner) { should ->
                    itemReset.title = getString(should)
                }
            }
            FilterSelection.ModelType.Status,
            FilterSelection.ModelType.MLSStatus -> {
                inflater.inflate(R.menu.filter_menu, menu)
            }
            FilterSelection.ModelType.LoanAge,
            FilterSelection.ModelType.Floors,
            FilterSelection.ModelType.PriceReduction,
            FilterSelection.ModelType.Schools,
            FilterSelection.ModelType.HOAFee,
            FilterSelection.ModelType.Parking,
            FilterSelection.ModelType.Basement,
            FilterSelection.ModelType.PropertyView -> super.onCreateOptionsMenu(menu, inflater)
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_all_none -> {
                viewModel.toggleAll(type)
                true
            }
            R.id.menu_reset -> {
                viewModel.reset(type)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        val buttonSearch = view?.findViewById<Button>(R.id.filterSelectionButtonSearch)
        // A disabled search button makes back discard this type's selections through reset.
        if (!buttonSearch!!.isEnabled) {
            viewModel.reset(type)
        }
        // Returns false whether or not a reset happened.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = container?.inflate(R.layout.fragment_filter_spinner_selection)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading adapter here first builds the lazy adapter, which queries the view model for
        // this type's items.
        requireView().findViewById<RecyclerView>(R.id.filterSelectionContainer).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.filterSelectionContainer).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<Button>(R.id.filterSelectionButtonSearch).setOnClickListener {
            // When rentals can't be shown, the search is not applied and only the toast appears.
            if (viewModel.canShowRentals) {
                viewModel.applySearchClicked(sharedPrefs)
            } else {
                Toast.makeText(context, "Nestview does not currently supply rental data in ${viewModel.areaName}. We should have it soon, so check back often!", Toast.LENGTH_LONG).show()
            }
        }
        // Types with no enable event get no observer, so the button keeps the enabled state from
        // the layout.
        viewModel.getEnableSearchButtonEventForType(type)?.let { event ->
            val buttonSearch = requireView().findViewById<Button>(R.id.filterSelectionButtonSearch)
            event.observe(viewLifecycleOwner) { enable ->
                buttonSearch.isEnabled = enable
            }
        }
        // Each emitted list goes to adapter.update, and disabled-field lists go to
        // updateDisabledFields.
        viewModel.getUpdatesForType(type)
                .observe(viewLifecycleOwner) { list -> adapter.update(list) }
        viewModel.getDisabledFieldsForType(type)
                .observe(viewLifecycleOwner) { list -> adapter.updateDisabledFields(list) }
    }

    override fun onResume() {
        super.onResume()
        // Status gets a fixed title; every other type uses its description.
        hsFragmentActivity?.supportActionBar?.title = when (type) {
            FilterSelection.ModelType.Status -> "Listing Status"
            else -> type.description
        }
    }

    // Sub-option adapter is used as soon as any item has nested options
    protected open val adapter: SpinnerSelectionAdapter by lazy {
        val items = viewModel.getSelectionModelFromType<FilterSelection<*>>(type)
        // For example, if one of five items is a SubOptionParent, the sub-option adapter is built
        // with both a top-level and a nested callback; if none are, the plain adapter gets only
        // the top-level callback.
        if (items.any { it is FilterSelection.SubOptionParent }) {
            SubOptionSpinnerSelectionAdapter(
                    type,
                    items,
                    { position, newValue -> viewModel.makeSelection(type, position, newValue) },
                    { parentPosition, childPosition, newValue -> viewModel.makeSubSelection(type, parentPosition, childPosition, newValue) }
            )
        } else {
            SpinnerSelectionAdapter(type, items) { position, newValue ->
                viewModel.makeSelection(type, position, newValue)
            }
        }
    }
}
