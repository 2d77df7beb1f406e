/*
 * Lists a building's for-sale units page by page inside forSaleWrapper. Arguments set by
 * newInstance hold the address id, nullable sort filters and building id, which lazy properties
 * read on first use. On view creation the fragment-scoped view model is told to load the ForSale
 * list for the building. Its storedPropertyList emission is cached and triggers the first page
 * request, and each propertiesList emission adds one cell per property. See more requests the next
 * page from the cached list, offset by the cells already shown.
 */
package com.zenribex.snap.view.viewproperty

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.ForSaleBuildingUnitsBinding
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ForSaleUnitsFragment : Hilt_ForSaleUnitsFragment() {

    companion object {
        const val PROPERTY_INFO = "PROPERTY_INFO"
        const val SORT_ORDER = "SORT_ORDER"
        const val BUILDING_ID = "BUILDING_ID"

        fun newInstance(
            propertyAddressId: Long,
            sortOrderFilters: BuildingPageSortOrderFilters?,
            buildingId: Int
        ): ForSaleUnitsFragment {
            val frag = ForSaleUnitsFragment()
            val bundle = Bundle().apply {
                putLong(PROPERTY_INFO, propertyAddressId)
                // Null filters are allowed; sortOrder then reads back null, and null is what the
                // view model receives.
                putParcelable(SORT_ORDER, sortOrderFilters)
                putInt(BUILDING_ID, buildingId)
            }
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Hilt injects this when the fragment attaches, which is before onViewCreated first touches
     * the view model lazy.
     */
    @Inject
    lateinit var factory: BuildingPagesViewModelFactory

    private val propertyInfo by lazy {
        arguments?.getLong(PROPERTY_INFO)
    }

    private val sortOrder by lazy {
        arguments?.getParcelable<Parcelable>(SORT_ORDER) as? BuildingPageSortOrderFilters
    }

    private val buildingId by lazy {
        arguments?.getInt(BUILDING_ID) as Int
    }

    /**
     * Holds the full stored list after the first non-empty emission so the see-more handler can
     * page through it.
     */
    private val propertyList: MutableList<HsPropertyAddressItem> = mutableListOf()

    private val buildingPagesViewModel: BuildingPagesViewModel by lazy {
        ViewModelProviders.of(
            this,
            factory
        ).get(BuildingPagesViewModel::class.java)
    }

    private val binding: ForSaleBuildingUnitsBinding by FragmentViewBindingDelegate(ForSaleBuildingUnitsBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.for_sale_building_units, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empties the wrapper because its child count is used as the paging offset and must begin
        // at zero.
        binding.forSaleWrapper.removeAllViews()

        // Loading starts before the observers attach; LiveData then delivers its latest value to
        // each observer once it registers.
        buildingPagesViewModel.setStoredPropertyList(buildingId, HsTransactionTypeEnum.ForSale)
        buildingPagesViewModel.storedPropertyList.observe(viewLifecycleOwner) { allProperties ->
            if (allProperties.isEmpty()) {
                binding.noSaleUnitsText.isVisible = true
                binding.seeMore.isGone = true
            } else {
                propertyList.clear()
                propertyList.addAll(allProperties)
                //set initial propertyList for visible fragment
                buildingPagesViewModel.getPropertiesList(
                    sortOrder,
                    allProperties,
                    binding.forSaleWrapper.childCount.toLong()
                )
            }
        }

        //listen when properties list changes
        buildingPagesViewModel.propertiesList.observe(viewLifecycleOwner) { propertyList ->
            if (propertyList.isEmpty()) {
                // An empty page hides see more. The empty-state view appears only if no cell was
                // ever added, so an empty page after 20 shown cells leaves the list as it is.
                binding.seeMore.isGone = true
                binding.unitsEmptyState.isVisible = binding.forSaleWrapper.childCount == 0
            } else {
                propertyList.forEach { property ->
                    val cell = LayoutInflater.from(context).inflate(
                        R.layout.view_property_cell2,
                        binding.forSaleWrapper,
                        false
                    )
                    // Smart-cast that throws ClassCastException if the inflated root is not a
                    // ViewPropertyCell2.
                    cell as ViewPropertyCell2
                    cell.setModel(property.delegate())
                    cell.setClickListener {
                        val intent = Intent(requireContext(), ActivityEndpoint::class.java)
                        intent.putExtra(
                            ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                            property.delegate() as Serializable
                        )
                        startActivity(intent)
                    }
                    cell.setShowFavoriteIcon(false)
                    // Appending rather than replacing keeps childCount equal to the next offset:
                    // two pages of 10 give an offset of 20.
                    binding.forSaleWrapper.addView(cell)
                }
            }
        }

        // Runs only while propertyInfo is non-null, which holds whenever arguments exist. The view
        // model gets the cached list and the current cell count.
        view.findViewById<Button>(R.id.see_more).setOnClickListener {
            if (propertyInfo?.toLong() != null) {
                buildingPagesViewModel.getPropertiesList(
                    sortOrder,
                    propertyList,
                    binding.forSaleWrapper.childCount.toLong()
                )
            }
        }
    }


}
