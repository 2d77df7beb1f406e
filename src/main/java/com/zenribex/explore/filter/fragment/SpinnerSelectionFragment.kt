/*
 * Shows the spinner-style filter selections for one FilterSelection.ModelType, read from the
 * fragment arguments, and sends every change to a view model shared with the host activity. The
 * adapter is chosen from the shape of that type's data set, and the options menu depends on the
 * type: reset, an all/none toggle, or nothing extra. LiveData from the view model drives list
 * contents, disabled fields, the search button's enabled state and the all/none title. Pressing
 * search applies the filters only when rentals can be shown; otherwise it shows a toast naming the
 * area.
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
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.FragmentFilterSpinnerSelectionBinding
import com.zenribex.explore.filter.adapter.CompactSpinnerSelectionAdapter
import com.zenribex.explore.filter.adapter.SpinnerSelectionAdapter
import com.zenribex.explore.filter.adapter.SubOptionSpinnerSelectionAdapter
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelectionViewModel
import com.zenribex.shared_res.R
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the spinner based selections of a single [FilterSelection.ModelType].
 */
@AndroidEntryPoint open class SpinnerSelectionFragment: Hilt_SpinnerSelectionFragment() {

  /**
   * Activity scope means every fragment in the same activity reads and edits the same selection
   * state.
   */
  protected val viewModel: FilterSelectionViewModel by activityViewModels()
  @Inject lateinit var sharedPrefs: SharedPreferences

  // Picks the adapter matching the kind of selections in the data set.
  protected open val adapter: SpinnerSelectionAdapter by lazy {

    // This is built lazily on first use in onViewCreated. Sub-options take priority over Compact.
    // An empty data set passes the all check, so it gets the Compact adapter.
    val dataSet = viewModel.getSelectionModelFromType<FilterSelection<*>>(type)
    if (dataSet.any { it is FilterSelection.SubOptionParent }) {
      SubOptionSpinnerSelectionAdapter(type, dataSet,
        { index, value -> viewModel.makeSelection(type, index, value) },
        { index, subIndex, value -> viewModel.makeSubSelection(type, index, subIndex, value) })
    }
    else if (dataSet.all { it is FilterSelection.Toggle.Compact }) {
      CompactSpinnerSelectionAdapter(type, dataSet) { index, value ->
        viewModel.makeSelection(type, index, value)
      }
    }
    else {
      SpinnerSelectionAdapter(type, dataSet) { index, value ->
        viewModel.makeSelection(type, index, value)
      }
    }
  }

  private val binding by FragmentViewBindingDelegate(FragmentFilterSpinnerSelectionBinding::class.java, this)
  protected val type: FilterSelection.ModelType by lazy {
    // A missing argument, or one of the wrong type, falls back to Status.
    arguments?.getSerializable(TYPE_KEY) as? FilterSelection.ModelType ?: FilterSelection.ModelType.Status
  }

  /**
   * Calling nonExhaustive on the result makes this when an expression, so the compiler requires
   * every ModelType to be listed. A new type must be added to one of these groups.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    when(type) {
      FilterSelection.ModelType.Status,
      FilterSelection.ModelType.MLSStatus -> {
        inflater.inflate(R.menu.filter_menu, menu)
      }
      FilterSelection.ModelType.Listing,
      FilterSelection.ModelType.Property,
      FilterSelection.ModelType.Pool,
      FilterSelection.ModelType.LikelihoodToList,
      FilterSelection.ModelType.Distressed,
      FilterSelection.ModelType.OwnershipType,
      FilterSelection.ModelType.AllHomesPropertyType,
      FilterSelection.ModelType.Additional,
      FilterSelection.ModelType.ListingAmenities,
      FilterSelection.ModelType.BuildingAmenities,
      FilterSelection.ModelType.NearbyTransit -> {
        inflater.inflate(R.menu.filter_selection, menu)
        // If getAllOrNoneFromType returns null, the item keeps its title from the menu resource.
        menu.findItem(R.id.menu_all_none)?.let { menuItem ->
          viewModel.getAllOrNoneFromType(type)?.observe(
            viewLifecycleOwner) { texResId ->
            menuItem.title = getString(texResId)
          }
        }
      }
      FilterSelection.ModelType.LoanAge,
      FilterSelection.ModelType.HomeEquity,
      FilterSelection.ModelType.HeatingCooling,
      FilterSelection.ModelType.Floors,
      FilterSelection.ModelType.PriceReduction,
      FilterSelection.ModelType.Schools,
      FilterSelection.ModelType.HOAFee,
      FilterSelection.ModelType.Parking,
      FilterSelection.ModelType.Basement,
      FilterSelection.ModelType.PropertyView,
      FilterSelection.ModelType.KeywordSearch,
      FilterSelection.ModelType.Price -> {
        // These types add no menu items of their own.
        super.onCreateOptionsMenu(menu, inflater)
      }
    }.nonExhaustive()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected is invoked for this
    // fragment.
    setHasOptionsMenu(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when(item.itemId) {
      R.id.menu_reset -> viewModel.reset(type)
      // Both branches fall through to return true, which marks the item as handled.
      R.id.menu_all_none -> viewModel.toggleAll(type)
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A null container gives a null view, so no layout is shown.
    return container?.inflate(com.zenribex.R.layout.fragment_filter_spinner_selection)
  }

  override fun onBackPressed(): Boolean {
    // While the search button is disabled, leaving discards this type's selections through reset.
    // The method returns false in every case.
    if (!binding.filterSelectionButtonSearch.isEnabled) {
      viewModel.reset(type)
    }
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reading adapter here is what triggers its lazy creation.
    binding.filterSelectionContainer.adapter = adapter
    binding.filterSelectionContainer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.filterSelectionButtonSearch.setOnClickListener {
      // When canShowRentals is false, the filters are not applied and only the toast is shown.
      if (viewModel.canShowRentals) {
        viewModel.applySearchClicked(sharedPrefs)
      } else {
        Toast.makeText(
            context,
            "Nestview does not currently supply rental data in ${viewModel.areaName}. We should have it soon, so check back often!",
            Toast.LENGTH_LONG
        )
            .show()
      }
    }

    // When no event exists for this type, the button keeps its enabled state from the layout.
    viewModel.getEnableSearchButtonEventForType(type)?.observe(
      viewLifecycleOwner, binding.filterSelectionButtonSearch::setEnabled)

    viewModel.getUpdatesForType(type).observe(viewLifecycleOwner) {
      adapter.update(it)
    }

    viewModel.getDisabledFieldsForType(type).observe(viewLifecycleOwner) {
      adapter.updateDisabledFields(it)
    }
  }

  override fun onResume() {
    super.onResume()
    // The title is set on resume so it is applied again whenever this fragment returns to the
    // foreground.
    hsFragmentActivity?.supportActionBar?.title = type.title
  }

  companion object {
    const val TYPE_KEY = "TYPE"

    /**
     * The type is stored under TYPE_KEY and is read back lazily by type.
     */
    @JvmStatic fun newInstance(type: FilterSelection.ModelType): SpinnerSelectionFragment {
      return SpinnerSelectionFragment().also {
        it.arguments = Bundle().also { bundle ->
          bundle.putSerializable(TYPE_KEY, type)
        }
      }
    }
  }
}
