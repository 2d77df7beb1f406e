/*
 * Shows a listing's photos, floor plans and flashback media in one RecyclerView, either as a
 * 3-column grid or as full-width rows. Section header items span the full width. The data arrives
 * from the shared activity view model as a triple. populatePhotos turns it into holder items,
 * records the index of each header and submits the list to the adapter. A scroll listener maps the
 * first fully visible position to a tab, and tab requests from the view model scroll back to the
 * matching header. A menu item flips the grid/list flag, and the span sizes are rebuilt to match.
 */
package com.zenribex.listingmedia.fragments

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.zenribex.ads.gmb.management.media.ui.SpacesItemDecoration
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.argumentBoolean
import com.zenribex.core.extensions.argumentLong
import com.zenribex.core.extensions.argumentParcelable
import com.zenribex.core.extensions.argumentString
import com.zenribex.core.toPx
import com.zenribex.databinding.ListingMediaPhotosFragmentViewBinding
import com.zenribex.listingmedia.model.HsListingHistoricalMedia
import com.zenribex.listingmedia.view.ImageViewTypeEnum
import com.zenribex.listingmedia.view.ImagesHolder
import com.zenribex.listingmedia.view.ListingImagesAdapter
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpointGalleryPager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * The function does nothing for NO_POSITION or when no layout manager is set. By default it brings
 * the target item to the start edge of the list.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    if (position != RecyclerView.NO_POSITION && layoutManager != null) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            // Both preferences are overridden, so the snap works for either scroll orientation.
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}

@AndroidEntryPoint
class ListingMediaPhotosFragment : Hilt_ListingMediaPhotosFragment() {

    @Inject
    lateinit var appEventsLogger: AppEventsLogger

    private val viewModel by activityViewModels<ListingMediaNavigationViewModel>()
    private var binding: ListingMediaPhotosFragmentViewBinding? = null
    /**
     * The adapter is created lazily, so the injected logger is set before the adapter is first
     * used in onViewCreated.
     */
    private val adapter by lazy { ListingImagesAdapter(appEventsLogger, this::openGalleryActivity) }
    /**
     * currentImages holds the trimmed list used by the gallery and jumpTo. completePhotosList is
     * the untrimmed list that the header indexes come from.
     */
    private var currentImages = listOf<ImagesHolder>()
    private val photoType by argumentParcelable<ListingMediaItemEnum>(PHOTO_TYPE)
    private val propertyId by argumentLong(PROPERTY_ID)
    private val isBuildingPage by argumentBoolean(BUILDING_PAGE)
    private val listingId by argumentLong(LISTING_ID)
    private val imageUrl by argumentString(JUMP_TO)
    private var completePhotosList = listOf<ImagesHolder>()
    /**
     * The scroll listener is re-registered only when the value changes. Removing it first keeps it
     * from being attached twice.
     */
    private var flashbackPosition = NO_POSITION
        set(value) {
            if (field != value) {
                field = value
                photosList?.removeOnScrollListener(flashbackScrollListener)
                photosList?.addOnScrollListener(flashbackScrollListener)
            }
        }
    private var selectedTab = ListingMediaItemEnum.PHOTOS
    /**
     * This is null whenever no view exists, so every caller goes through safe calls.
     */
    private val photosList: RecyclerView?
        get() {
            return binding?.photosList
        }
    private var floorPlanPosition = NO_POSITION
        set(value) {
            if (field != value) {
                field = value
                photosList?.removeOnScrollListener(flashbackScrollListener)
                photosList?.addOnScrollListener(flashbackScrollListener)
            }
        }
    /**
     * The last triple is cached so that onResume can rebuild the list from it.
     */
    private var photosTriple: Triple<List<String>, List<HsListingHistoricalMedia>, List<String>>? =
        null

    /**
     * Keeps the selected tab in step with whichever section is at the top of the list while
     * scrolling.
     */
    private val flashbackScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (selectedTab != ListingMediaItemEnum.PHOTOS && selectedTab != ListingMediaItemEnum.FLASHBACK && selectedTab != ListingMediaItemEnum.FLOOR_PLAN) {
                return
            }
            if (flashbackPosition == NO_POSITION && floorPlanPosition == NO_POSITION) {
                return
            }
            // The fallback is 0 when the layout manager is not a GridLayoutManager. With the floor
            // plan header at 5 and the flashback header at 12, a first visible item of 14 selects
            // FLASHBACK, 7 selects FLOOR_PLAN and 3 selects PHOTOS.
            val positionOfFirstVisibleItem =
                (recyclerView.layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
            if (flashbackPosition != NO_POSITION
                && positionOfFirstVisibleItem >= flashbackPosition
                && selectedTab != ListingMediaItemEnum.FLASHBACK) {
                viewModel.changeTabTo(ListingMediaItemEnum.FLASHBACK, false)
            } else if (floorPlanPosition != NO_POSITION
                && positionOfFirstVisibleItem >= floorPlanPosition
                && (flashbackPosition == NO_POSITION || positionOfFirstVisibleItem < flashbackPosition)
                && selectedTab != ListingMediaItemEnum.FLOOR_PLAN) {
                viewModel.changeTabTo(ListingMediaItemEnum.FLOOR_PLAN, false)
            } else if (positionOfFirstVisibleItem < floorPlanPosition && selectedTab != ListingMediaItemEnum.PHOTOS){
                viewModel.changeTabTo(ListingMediaItemEnum.PHOTOS, false)
            }
        }
    }

    override fun onResume() {
        // The list is rebuilt from the cached triple before super.onResume runs, so the jump or
        // tab logic in populatePhotos runs again on every resume.
        photosTriple?.let {
            populatePhotos(it)
        }
        super.onResume()
    }

    private fun openGalleryActivity(selectedImageUrl: String) {
        // Flashback headers are excluded, so the gallery index counts only real images. A URL that
        // is not in the trimmed list gives index -1.
        val imagesSelected =
            currentImages.filter { it.viewType != ImageViewTypeEnum.FLASHBACK_HEADER }
                .map { it.imageUrl }

        requireContext().startActivity(Intent(context, ActivityEndpointGalleryPager::class.java).apply {
            putExtra(
                "arg_image_position", imagesSelected.indexOf(selectedImageUrl)
            )
            putExtra("arg_image_urls", imagesSelected as Serializable)
            // Sharing is enabled only when at least one image is passed.
            putExtra("arg_should_share", imagesSelected.isNotEmpty())
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ListingMediaPhotosFragmentViewBinding.inflate(inflater, container, false)
        // The binding is kept in a field and cleared in onDestroyView.
        return requireNotNull(binding) { "Binding is null" }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpMenuOptions()

        photosList?.let {
            it.layoutManager = GridLayoutManager(requireContext(), GRID).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Headers and the unlock item fill all GRID (3) columns, and every other
                        // item takes one column.
                        return when (ImageViewTypeEnum.fromInt(adapter.getItemViewType(position))) {
                            ImageViewTypeEnum.FLOOR_PLAN_HEADER,
                            ImageViewTypeEnum.FLASHBACK_HEADER,
                            ImageViewTypeEnum.UNLOCK_PRO_PLUS -> GRID
                            else -> 1
                        }
                    }
                }
            }

            it.adapter = adapter
            // The 8 dp spacing is converted to pixels for the item decoration.
            it.addItemDecoration(SpacesItemDecoration(8.toPx))
        }

        viewModel.getFloorPlans()

        // This also removes any flashbackScrollListener that the position setters attached
        // earlier, so tab tracking waits for the first idle state.
        photosList?.clearOnScrollListeners()
        // Once the first scroll settles, hand over to the tab-tracking listener
        val scrollStateListener = object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    // The tab tracker is attached only if at least one section header exists. A
                    // value of -1 means that header is absent.
                    if (flashbackPosition > -1 || floorPlanPosition > -1) {
                        recyclerView.addOnScrollListener(flashbackScrollListener)
                    }
                }
            }
        }
        photosList?.addOnScrollListener(scrollStateListener)

        viewModel.scrollToItem.observe(viewLifecycleOwner, EventObserver { tab ->
            photosList?.postDelayed({
                when (tab) {
                    ListingMediaItemEnum.PHOTOS -> this.photosList?.let {
                        it.smoothSnapToPosition(0)
                    }
                    ListingMediaItemEnum.FLASHBACK -> this.photosList?.let {
                        it.smoothSnapToPosition(flashbackPosition)
                    }
                    ListingMediaItemEnum.FLOOR_PLAN -> this.photosList?.let {
                        it.smoothSnapToPosition(floorPlanPosition)
                    }
                    else -> {
                        this.photosList?.let {
                            it.smoothSnapToPosition(0)
                        }
                    }
                }
            }, 400)
        })

        // A listingId of 0 is passed as null.
        viewModel.getHistoricalListing(propertyId, if (listingId != 0L) listingId else null)

        viewModel.combineListingPhotos.observe(viewLifecycleOwner) { photosList ->
            populatePhotos(photosList)
            // When the listing has at most two photos and the view-type flag is false, the flag is
            // flipped.
            if (photosList.first.size <= 2 && viewModel.currentPhotoViewType.value == false) {
                viewModel.flipToggleState()
            }
        }

        // The span lookup is rebuilt whenever the view-type flag changes. Headers and the unlock
        // item always span GRID, blurred historical items always take one column, and all other
        // items span GRID only when the flag is true.
        viewModel.currentPhotoViewType.observe(this.viewLifecycleOwner) { isListView ->
            (photosList?.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (ImageViewTypeEnum.fromInt(adapter.getItemViewType(position))) {
                            ImageViewTypeEnum.FLASHBACK_HEADER,
                            ImageViewTypeEnum.UNLOCK_PRO_PLUS,
                            ImageViewTypeEnum.FLOOR_PLAN_HEADER -> GRID
                            ImageViewTypeEnum.BLURRED_HISTORICAL -> 1
                            else -> if (isListView) GRID else 1
                        }
                    }
                }
            // Setting the adapter again makes the list lay out its items again under the new span
            // sizes.
            photosList?.adapter = adapter
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // Only the first element of the pair is kept. The scroll listener reads it to avoid
            // re-selecting the current tab.
            selectedTab = it.first
        }
    }

    override fun onDestroyView() {
        // Clearing the binding makes photosList return null after the view is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * The menu provider is bound to the view lifecycle and is active only while the fragment is
     * resumed.
     */
    private fun setUpMenuOptions() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.listing_media_navigation_menu, menu)
                val photoView = menu.findItem(R.id.listing_media_photo_view)
                // The icon follows the flag: true shows the grid icon and false shows the list
                // icon.
                viewModel.currentPhotoViewType.observe(viewLifecycleOwner) { isGridView ->
                    photoView.setIcon(if (isGridView) R.drawable.ic_grid_blue_24dp else R.drawable.ic_list_blue_24dp)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        onBackPressed()
                    }

                    R.id.listing_media_photo_view -> {
                        viewModel.flipToggleState()
                    }
                }

                // Every selected item is reported as handled, including ids this provider does not
                // check for.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun populatePhotos(photosList: Triple<List<String>, List<HsListingHistoricalMedia>, List<String>>) {
        this.photosTriple = photosList
        val (listingPhotos, flashbackData, floorPlans) = photosList
        val photosImages =
            listingPhotos.map { ImagesHolder(imageUrl = it, viewType = ImageViewTypeEnum.LISTING) }
        // A building page shows only the listing photos. Otherwise the view model merges floor
        // plans and flashback data into the list.
        val photosListData = if (isBuildingPage) {
            photosImages
        } else {
            viewModel.setupPhotos(photosImages, floorPlans, flashbackData)
        }
        viewModel.makeTrackUserEventIfOnUpsell(flashbackData)
        currentImages = viewModel.trimPhotosIfNotProPlusUser(photosListData, flashbackData)
        completePhotosList = photosListData
        // indexOfFirst returns -1 when no header exists, which equals NO_POSITION, so the setters
        // treat that as no section.
        val flashbackHeaderIndex =
            completePhotosList.indexOfFirst { it.viewType == ImageViewTypeEnum.FLASHBACK_HEADER }
        flashbackPosition = flashbackHeaderIndex

        val floorPlanHeaderIndex =
            completePhotosList.indexOfFirst { it.viewType == ImageViewTypeEnum.FLOOR_PLAN_HEADER }
        floorPlanPosition = floorPlanHeaderIndex
        // The adapter receives the untrimmed list, while the gallery and jumpTo use currentImages.
        adapter.submitList(photosListData)

        // Only FLASHBACK or FLOOR_PLAN entries act here. They jump to the passed image if one was
        // given, and otherwise they select their own tab.
        if (photoType == ListingMediaItemEnum.FLASHBACK) {
            if (imageUrl != null) {
                jumpTo(imageUrl.orEmpty())
            } else {
                viewModel.changeTabTo(ListingMediaItemEnum.FLASHBACK)
            }
        } else if (photoType == ListingMediaItemEnum.FLOOR_PLAN) {
            if (imageUrl != null) {
                jumpTo(imageUrl.orEmpty())
            } else {
                viewModel.changeTabTo(ListingMediaItemEnum.FLOOR_PLAN)
            }
        }
    }

    private fun jumpTo(imageUrl: String) {
        // The lookup searches currentImages. A URL that is not found gives -1, and no scroll
        // happens.
        val position = currentImages.indexOfFirst { it.imageUrl == imageUrl }
        if (position != NO_POSITION) {
            photosList?.smoothScrollToPosition(position)
        }
    }

    companion object {
        const val LIST = 1
        /**
         * This is the column count of the grid and the full width used by headers.
         */
        const val GRID = 3
        const val NO_POSITION = -1
        const val JUMP_TO = "JUMP_TO"
        const val LISTING_ID = "LISTING_ID"
        const val PROPERTY_ID = "PROPERTY_ID"
        const val BUILDING_PAGE = "BUILDING_PAGE"
        const val PHOTO_TYPE = "PHOTO_TYPE"

        fun newInstance(
            photoType: ListingMediaItemEnum,
            propertyId: Long? = null,
            listingId: Long? = null,
            imageUrl: String? = null,
            isBuildingPage: Boolean = false
        ) =
            ListingMediaPhotosFragment().apply {
                // Null propertyId or listingId values are left out of the bundle, but JUMP_TO is
                // always written, even when it is null.
                Bundle().apply {
                    putParcelable(PHOTO_TYPE, photoType)
                    propertyId?.let { putLong(PROPERTY_ID, it) }
                    listingId?.let { putLong(LISTING_ID, it) }
                    putBoolean(BUILDING_PAGE, isBuildingPage)
                    putString(JUMP_TO, imageUrl)
                    // Inside this block, this is the Bundle, and arguments resolves to the
                    // fragment from the outer apply.
                    arguments = this
                }
            }
    }
}
