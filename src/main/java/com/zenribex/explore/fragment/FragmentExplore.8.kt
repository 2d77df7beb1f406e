package com.zenribex.explore.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenribex.R
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.databinding.CommuteInfoBottomSheetBinding
import com.zenribex.explore.ActivityExploreBuildingList
import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.CommuteData
import com.zenribex.explore.view.ExploreFilterSelectionView
import com.zenribex.searchbycommute.CommuteTimesAdapter
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.searchbycommute.HsCommuteTimeTransportationModeEnum
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasId
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(), AbstractSearchListFragment.OnSearchItemSelectedListener, ExploreContract.View {

    private var layoutManager: LinearLayoutManager? = null
    internal var markerInfoBehavior: BottomSheetBehavior<*>? = null
    @Inject lateinit var apiFacade: APIFacade
    private val adminStates = ArrayList<ListingAdminState>()
    private val markerInfoSheetFavoriteState: MutableState<Boolean> = mutableStateOf(false)
    private val hideBottomSheetHandler = Handler(Looper.getMainLooper())
    private val hideBottomSheetRunnable = Runnable {
        markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    internal val updateCommuteEvents: Relay<Pair<HsCommuteTimePlace, Boolean>> = PublishRelay.create()

    override fun showMarkerInfoBottomSheet(commuteData: CommuteData) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val parent = view as ViewGroup
        val layout = inflater.inflate(R.layout.view_commute_search_parent, parent, false) as LinearLayout
        binding.markerInfoBottomSheet.addView(layout)
        val items = when (commuteData) {
            is CommuteData.SingleCommute -> listOf(commuteData.item)
            is CommuteData.MultipleCommute -> commuteData.item
        }
        for (item in items) {
            val commuteRowBinding = CommuteInfoBottomSheetBinding.inflate(LayoutInflater.from(context), view as ViewGroup, false)
            commuteRowBinding.commuteName.text = commuteData.address
            val carCommuteOnly = item.availableSelections == listOf(HsCommuteTimeTransportationModeEnum.Driving) || item.hasOnlyCarCommute
            commuteRowBinding.commuteTypeStaticText.visibility = if (carCommuteOnly) View.VISIBLE else View.GONE
            commuteRowBinding.commuteTypeSpinner.visibility = if (carCommuteOnly) View.INVISIBLE else View.VISIBLE
            val optionMap = item.availableSelections.associateBy { getString(it.descriptionRes) }
            commuteRowBinding.commuteTypeSpinner.setOptions(optionMap.keys.toList())
            commuteRowBinding.commuteTypeSpinner.selectedOption.value = getString(item.mode.descriptionRes)
            commuteRowBinding.commuteTypeSpinner.setOnOptionSelected { option ->
                optionMap[option]?.let { mode ->
                    updateCommuteEvents.accept(Pair(item.copy(mode = mode), false))
                }
            }
            commuteRowBinding.commuteTimeSpinner.setOptions(CommuteTimesAdapter.timeLengths)
            commuteRowBinding.commuteTimeSpinner.selectedOption.value = "${item.minutes.toInt()} minutes"
            commuteRowBinding.commuteTimeSpinner.setOnOptionSelected { option ->
                // options read like "<n> minutes"
                updateCommuteEvents.accept(Pair(item.copy(minutes = option.substringBefore(" ").toLong()), false))
            }
            commuteRowBinding.removeButton.setOnClickListener {
                updateCommuteEvents.accept(Pair(item, true))
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            layout.addView(commuteRowBinding.root)
        }
        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun hideMarkerInfoBottomSheet() {
        hideBottomSheetHandler.postDelayed(hideBottomSheetRunnable, 250)
    }

    internal fun onListingClicked(hasListingHeaderInfo: HasListingHeaderInfo, heatmapEnum: HsExploreSearchOffMarketHeatmapEnum) {
        val listings = UserManager.getAgentsListings()
        if (listings != null && adminStates.isEmpty()) {
            listings.forEach { adminStates.add(ListingAdminState(it)) }
            binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        } else if (UserManager.getAgentsListings() != null && binding.listingAdminPager.adapter?.count == 0) {
            binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        }
        if (listings != null && listings.any { it.listingID == hasListingHeaderInfo.listingId }) {
            showListingAdmin(hasListingHeaderInfo)
        } else {
            requireActivity().startActivityFromFragment(this, Intent(activity, ActivityEndpoint::class.java).putExtra(
                ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                hasListingHeaderInfo as Serializable).putExtra(ActivityEndpoint.HAS_HEATMAP_ENUM_TAG, heatmapEnum as Serializable), 800)
        }
    }

    internal fun onBuildingClicked(building: Building) {
        requireActivity().startActivityFromFragment(this, Intent(activity, ActivityEndpoint::class.java)
            .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, ZenriBexApplication.getUrlBuilder().webSecureRootBaseURL + building.url)
            .putExtra(ActivityEndpoint.BUILDING_PROPERTIES, Bundle().apply {
                putLongArray(ActivityEndpoint.BUILDING_PROPERTIES, building.properties.map { property -> property.listingID }.toLongArray())
            })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 800)
    }

    internal fun onPropertyFavorited(property: HasId) {
        if (!userManager.isVerified) {
            LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), LoggedOutActivity.Reason.Favorite)
            return
        }
        val propertyItemDelegate = property as? PropertyAddressItemDelegate
        val building = property as? Building
        if (propertyItemDelegate?.isFavoritedByMe == true || building?.isFavorited == true) {
            apiFacade.unfavoriteSnap(property.id, propertyItemDelegate?.propertyId ?: 0, 0, 0, propertyItemDelegate?.listingId?.toInt(), object : GenericTask.Callback<Any> {
                override fun onSuccess(successResult: Any?) {
                    Toast.makeText(context, "Unfavorited", Toast.LENGTH_SHORT).show()
                    propertyItemDelegate?.isFavoritedByMe = false
                    building?.setIsFavorited(false)
                }
                override fun onFailure(failure: Any?) {}
            })
            markerInfoSheetFavoriteState.value = false
        } else {
            apiFacade.propertyAddressFavorite_2(property.id.toInt(), propertyItemDelegate?.propertyId ?: 0, propertyItemDelegate?.listingId?.toInt(), object : GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum> {
                override fun onSuccess(successResult: HsPropertyAddressesFavoriteErrorCodeEnum?) {
                    successResult?.let {
                        if (it.errorCode == HsPropertyAddressesFavoriteErrorCodeEnum.Success.errorCode) {
                            Toast.makeText(context, "Favorited", Toast.LENGTH_SHORT).show()
                            propertyItemDelegate?.isFavoritedByMe = true
                            building?.setIsFavorited(true)
                        } else if (it.errorCode == HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.errorCode) {
                            propertyItemDelegate?.isFavoritedByMe = true
                            building?.setIsFavorited(true)
                        }
                    }
                }
                override fun onFailure(failure: Any?) {}
            })
            markerInfoSheetFavoriteState.value = true
        }
    }

    internal fun onViewListingsClicked() {
        startActivity(Intent(activity, ActivityExploreBuildingList::class.java))
    }

    override fun updateListData(data: ExploreAdapterData) {
        val currentListSize = exploreAdapter.data.size
        if (data.size != currentListSize) {
            binding.viewGroupFragmentExploreMapWrapper.scrollTo(0, 0)
            binding.touchableWrapper.scrollTo(0, 0)
            layoutManager?.scrollToPosition(0)
        }
        exploreAdapter.data = data
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            initializeWithSavedSearch()
        }
    }

    override fun forSaleMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.ForSale)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(false)
        binding.heatmaps.visibility = View.GONE
    }

    override fun forRentMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.ForRent)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(false)
        binding.heatmaps.visibility = View.GONE
    }

    override fun allHomesMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.AllHomes)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(true)
        binding.heatmaps.visibility = View.VISIBLE
    }

    override fun setHeatmapButtonType(type: HsExploreSearchOffMarketHeatmapEnum) {
        if (type == HsExploreSearchOffMarketHeatmapEnum.None) {
            binding.heatmaps.setText(com.zenribex.shared_res.R.string.heatmaps)
            binding.heatmaps.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END)
            binding.heatmaps.setIconResource(2131231432)
        } else {
            binding.heatmaps.text = type.heatmapDescription
            binding.heatmaps.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
            binding.heatmaps.setIconResource(type.iconResId)
        }
    }

}
