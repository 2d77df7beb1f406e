package com.zenribex.explore.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.R
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.core.toPx
import com.zenribex.databinding.ExploreSchoolDialogBinding
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.model.Building
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme
import com.zenribex.user.UserManager
import com.zenribex.util.PlacardMapper
import com.jakewharton.rxrelay2.Relay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(), AbstractSearchListFragment.OnSearchItemSelectedListener, ExploreContract.View {

    var markerInfoBehavior: BottomSheetBehavior<*>? = null
    private lateinit var selectedSchool: Relay<Pair<HsSchoolItem, Boolean>>
    private lateinit var hideBottomSheetHandler: Handler
    private lateinit var hideBottomSheetRunnable: Runnable
    private lateinit var markerInfoSheetFavoriteState: MutableState<Boolean>

    override fun showMarkerInfoBottomSheet(schoolItem: HsSchoolItem) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val binding = ExploreSchoolDialogBinding.inflate(inflater, view as ViewGroup, false)
        binding.schoolName.text = schoolItem.name
        binding.districtName.text = schoolItem.district?.name ?: ""
        binding.seeHomesInSchoolZone.setOnClickListener { selectedSchool.accept(schoolItem to false) }
        binding.viewSchoolDetails.setOnClickListener {
            launchSchoolActivity(schoolItem)
        }
        if (schoolItem.zones == null || schoolItem.zones.isEmpty()) {
            binding.seeHomesInSchoolZone.visibility = View.GONE
        }
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            this.binding.markerInfoBottomSheet.visibility = View.GONE
            this.binding.markerInfoBottomSheetWrapper.addView(binding.root)
            this.binding.markerInfoBottomSheetWrapper.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@FragmentExplore.binding.markerInfoBottomSheetWrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        } else {
            this.binding.markerInfoBottomSheet.addView(binding.root)
            markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun showMarkerInfoBottomSheet(propertyAddressItemDelegate: PropertyAddressItemDelegate) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        markerInfoSheetFavoriteState.value = propertyAddressItemDelegate.isFavoritedByMe()
        binding.markerInfoBottomSheet.addView(ComposeView(requireContext()).apply {
            setContent {
                val state = remember { PlacardMapper.toPlacardState(propertyAddressItemDelegate, context) }
                val isFavorited by markerInfoSheetFavoriteState
                val imageUrls = remember { mutableStateOf(state.images) }
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                LaunchedEffect(propertyAddressItemDelegate) {
                    loadPropertyListingImages(coroutineScope, imageUrls, propertyAddressItemDelegate = propertyAddressItemDelegate, context)
                }
                AppTheme { PropertyMarkerInfoContent(state = state, isFavorited = isFavorited, imageUrls = imageUrls, context = this@FragmentExplore, propertyAddressItemDelegate) }
            }
        })
        // bottom sheet listing admin
        val agentsListings: MutableList<ListingAdminState> = ArrayList()

        // Add agent listings
        UserManager.agentsListings?.let { models ->
            models.forEach { model ->
                agentsListings.add(ListingAdminState(model))
            }
        }
        binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(agentsListings))
        binding.listingAdminPager.offscreenPageLimit = 4
        binding.listingAdminPager.pageMargin = 16.toPx

        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@FragmentExplore.binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun showMarkerInfoBottomSheet(building: Building, sListingStatus: Int, specialFeatures: Int, hasListings: Boolean) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        markerInfoSheetFavoriteState.value = building.isFavorited
        binding.markerInfoBottomSheet.addView(ComposeView(requireContext()).apply {
            setContent {
                val state = remember { PlacardMapper.toPlacardState(building, sListingStatus = sListingStatus, specialFeatures = specialFeatures, hasListings = hasListings) }
                val isFavorited by markerInfoSheetFavoriteState
                val imageUrls = remember { mutableStateOf(state.images) }
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                LaunchedEffect(building) {
                    loadBuildingListingImages(coroutineScope, imageUrls, building, context)
                }
                AppTheme {
                    BuildingMarkerInfoContent(state = state, isFavorited = isFavorited, imageUrls = imageUrls, context = this@FragmentExplore, building = building, hasListings = hasListings)
                }
            }
        })
        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@FragmentExplore.binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

}
