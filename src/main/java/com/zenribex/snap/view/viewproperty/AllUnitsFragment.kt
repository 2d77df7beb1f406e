/*
 * Lists a building's units page by page, fetched through BuildingPagesViewModel with the sort
 * order and building id taken from the fragment's arguments. onViewCreated starts the first fetch
 * and observes allPropertiesList. Each delivered page adds up to five cells, and "see more" asks
 * for more with the count of cells already shown. An empty page hides "see more" and, if nothing
 * is shown yet, reveals the empty state.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.AllUnitsBuildingUnitsBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.HasListingHeaderInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class AllUnitsFragment : Hilt_AllUnitsFragment() {

    companion object {
        const val PROPERTY_INFO = "PROPERTY_INFO"
        const val SORT_ORDER = "SORT_ORDER"
        const val BUILDING_ID = "BUILDING_ID"
        /**
         * The sort order may be null, in which case the reader falls back to ListDateNew. The
         * building id is stored as a boxed Int and read back with getInt.
         */
        fun newInstance(propertyAddressId: Long, buildingPageSortOrderFilters: BuildingPageSortOrderFilters?, buildingId: Int): AllUnitsFragment {
            val args = Bundle().apply {
                putLong(PROPERTY_INFO, propertyAddressId)
                putParcelable(SORT_ORDER, buildingPageSortOrderFilters)
                putSerializable(BUILDING_ID, buildingId as Serializable?)
            }
            return AllUnitsFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var factory: BuildingPagesViewModelFactory

    /**
     * This is null only when there are no arguments. It gates the fetches below, and its value is
     * not passed on.
     */
    private val propertyInfo by lazy {
        arguments?.getLong(PROPERTY_INFO)
    }

    private val sortOrder by lazy {
        arguments?.getParcelable<Parcelable>(SORT_ORDER) as? BuildingPageSortOrderFilters
    }
    private val buildingId: Int by lazy {
        arguments?.getInt(BUILDING_ID) as Int
    }

    private val buildingPagesViewModel: BuildingPagesViewModel by lazy {
        ViewModelProviders.of(this, factory).get(BuildingPagesViewModel::class.java)
    }

    private var propertiesList = mutableListOf<HsPropertyAddressItem>()
    private val binding: AllUnitsBuildingUnitsBinding by FragmentViewBindingDelegate(AllUnitsBuildingUnitsBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.all_units_building_units, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.allUnitsWrapper.removeAllViews()
        // LiveData hands a new observer its latest value. Remembering that value lets the observer
        // skip the replayed page by identity, so it isn't added a second time.
        val stalePage = buildingPagesViewModel.allPropertiesList.value

        propertyInfo?.let {
            buildingPagesViewModel.getAllUnitsPropertyList(sortOrder ?: BuildingPageSortOrderFilters.ListDateNew, buildingId)
        }

        buildingPagesViewModel.allPropertiesList.observe(viewLifecycleOwner, { list ->
            if (list === stalePage) return@observe
            propertiesList.addAll(list)
            // An empty page ends paging. The empty state appears only when no cells exist, so an
            // empty later page keeps the units already listed.
            if (list.isEmpty()) {
                binding.seeMore.visibility = View.GONE
                if (binding.allUnitsWrapper.childCount == 0)
                    binding.unitsEmptyState.visibility = View.VISIBLE
            } else {
                // At most five cells are added per page. For example, a page of 7 items adds 5,
                // and the next "see more" sends 5 as the count shown.
                list.take(5).forEach { item ->
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.view_property_cell2, binding.allUnitsWrapper, false) as ViewPropertyCell2

                    itemView.setModel(item.delegate() as HasListingHeaderInfo)
                    itemView.setClickListener {
                        // A fresh Intent is built on each click and carries only this cell's
                        // delegate.
                        val hsPropertyIntent = Intent(requireContext(), ActivityEndpoint::class.java)
                        hsPropertyIntent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, item.delegate() as Serializable)
                        startActivity(hsPropertyIntent)
                    }
                    itemView.setShowFavoriteIcon(false)
                    binding.allUnitsWrapper.addView(itemView)
                }
            }
        })
        // The current number of cells is passed as a Long, so the request continues from what is
        // already displayed.
        binding.seeMore.setOnClickListener {
            propertyInfo?.let {
                buildingPagesViewModel.getAllUnitsPropertyList(
                    sortOrder ?: BuildingPageSortOrderFilters.ListDateNew,
                    buildingId,
                    binding.allUnitsWrapper.childCount.toLong()
                )
            }
        }
    }
}
