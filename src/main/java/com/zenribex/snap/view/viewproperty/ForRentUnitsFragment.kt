/*
 * Shows a building's for-rent units as a paged column of cells inside forRentWrapper. newInstance
 * packs the address id, optional sort filters and building id into arguments, and lazy properties
 * read them back. onViewCreated asks the fragment-scoped BuildingPagesViewModel to load the stored
 * rent list, then observes two LiveData streams. storedPropertyList caches the full list and
 * requests the first page, and propertiesList appends one cell per returned property. The see-more
 * button requests further pages, passing the number of cells already shown as the offset.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.ForRentBuildingUnitsBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ForRentUnitsFragment : Hilt_ForRentUnitsFragment() {

    /**
     * Argument keys shared by newInstance and the lazy readers below; if they did not match, a
     * reader would get its default or null.
     */
    companion object {
        const val PROPERTY_INFO = "PROPERTY_INFO"
        const val SORT_ORDER = "SORT_ORDER"
        const val BUILDING_ID = "BUILDING_ID"

        fun newInstance(
            propertyAddressId: Long,
            buildingPageSortOrderFilters: BuildingPageSortOrderFilters?,
            buildingId: Int
        ): ForRentUnitsFragment {
            val frag = ForRentUnitsFragment()
            val bundle = Bundle().apply {
                putLong(PROPERTY_INFO, propertyAddressId)
                putParcelable(SORT_ORDER, buildingPageSortOrderFilters)
                putSerializable(BUILDING_ID, buildingId)
            }
            frag.arguments = bundle
            return frag
        }
    }

    @Inject
    lateinit var factory: BuildingPagesViewModelFactory

    private val propertyInfo by lazy {
        arguments?.getLong(PROPERTY_INFO)
    }

    private val sortOrder by lazy {
        arguments?.getParcelable<Parcelable>(SORT_ORDER) as? BuildingPageSortOrderFilters
    }

    private val buildingId by lazy {
        // Casting to a non-null Int throws when arguments are absent, so the fragment must be
        // created through newInstance.
        arguments?.getInt(BUILDING_ID) as Int
    }

    /**
     * Scoped to this fragment, so each fragment instance keeps its own paging state and lists.
     */
    private val buildingPagesViewModel: BuildingPagesViewModel by lazy {
        ViewModelProviders.of(
            this,
            factory
        ).get(BuildingPagesViewModel::class.java)
    }

    private val binding: ForRentBuildingUnitsBinding by FragmentViewBindingDelegate(ForRentBuildingUnitsBinding::class.java, this)

    private var propertiesList: MutableList<HsPropertyAddressItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.for_rent_building_units, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wrapper's child count serves as the paging offset, so it must start at zero before
        // any page arrives.
        binding.forRentWrapper.removeAllViews()


        buildingPagesViewModel.setStoredPropertyList(buildingId, HsTransactionTypeEnum.ForRent)
        buildingPagesViewModel.storedPropertyList.observe(viewLifecycleOwner) { allProperties ->
            if (allProperties.isEmpty()) {
                view.findViewById<TextView>(R.id.no_rental_units_text).isVisible = true
                binding.seeMore.isGone = true
            } else {
                // Replacing rather than appending keeps repeated emissions from duplicating
                // entries in the cached list.
                propertiesList.clear()
                propertiesList.addAll(allProperties)
                //set initial propertyList for visible fragment
                buildingPagesViewModel.getPropertiesList(
                    sortOrder,
                    allProperties,
                    binding.forRentWrapper.childCount.toLong()
                )
            }
        }

        //listen when properties list changes
        buildingPagesViewModel.propertiesList.observe(viewLifecycleOwner) { propertyList ->
            if (propertyList.isEmpty()) {
                // An empty page means there is nothing more to fetch. The empty-state view shows
                // only when no cell was ever added: an empty first page with 0 children shows it,
                // but an empty page after 10 cells does not.
                binding.seeMore.isGone = true
                view.findViewById<View>(R.id.units_empty_state).isVisible =
                    binding.forRentWrapper.childCount == 0

            } else {
                // Cells are appended, never replaced, so the list grows page by page: after a
                // 10-item page the next see-more offset is 10.
                propertyList.forEach { property ->
                    val cell = LayoutInflater.from(context).inflate(
                        R.layout.view_property_cell2,
                        binding.forRentWrapper,
                        false
                    )
                    cell as ViewPropertyCell2
                    cell.setModel(property.delegate())
                    // Tapping opens ActivityEndpoint with the property's delegate as a
                    // Serializable extra; the cast throws if the delegate is not Serializable.
                    cell.setClickListener {
                        val intent = Intent(requireContext(), ActivityEndpoint::class.java)
                        intent.putExtra(
                            ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                            property.delegate() as Serializable
                        )
                        startActivity(intent)
                    }
                    cell.setShowFavoriteIcon(false)
                    binding.forRentWrapper.addView(cell)
                }
            }
        }

        binding.seeMore.setOnClickListener {
            // The request runs only when propertyInfo is non-null, which holds whenever arguments
            // exist. It pages through the cached full list from the current cell count.
            if (propertyInfo?.toLong() != null) {
                buildingPagesViewModel.getPropertiesList(
                    sortOrder,
                    propertiesList,
                    binding.forRentWrapper.childCount.toLong()
                )
            }
        }
    }


}
