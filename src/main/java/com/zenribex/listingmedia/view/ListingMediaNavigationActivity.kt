/*
 * Shows a listing's or building's media in a tabbed pager that users cannot swipe, with one tab
 * per media kind passed in the launch intent. The companion's builders filter the media list and
 * put it, with the header info, property id and start page, into intent extras. onCreate reads
 * these back through lazy intent delegates, feeds the navigation, street view and stories view
 * models, and builds the pager and tabs. Tab taps go through the navigation view model's
 * changeTabTo, whose selectedTab stream then moves both the tab strip and the pager. The stories
 * tab is removed at runtime once its last story is deleted.
 */
package com.zenribex.listingmedia.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.core.extensions.intentBoolean
import com.zenribex.core.extensions.intentBooleanDefault
import com.zenribex.core.extensions.intentLong
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.intentParcelableArrayList
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.core.extensions.intentString
import com.zenribex.core.extensions.requireIntentParcelableArrayList
import com.zenribex.core.extensions.requireIntentSerializable
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.ActivityListingMediaNavigationBinding
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment
import com.zenribex.listingmedia.view.ListingMediaItemEnum.BROKER_LINK
import com.zenribex.listingmedia.view.ListingMediaItemEnum.FLASHBACK
import com.zenribex.listingmedia.view.ListingMediaItemEnum.FLOOR_PLAN
import com.zenribex.listingmedia.view.ListingMediaItemEnum.OPEN_HOUSE
import com.zenribex.listingmedia.view.ListingMediaItemEnum.PHOTOS
import com.zenribex.listingmedia.view.ListingMediaItemEnum.STORIES
import com.zenribex.listingmedia.view.ListingMediaItemEnum.STORY_CREATOR
import com.zenribex.listingmedia.view.ListingMediaItemEnum.TEASER
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel
import com.zenribex.listingmedia.viewmodels.ListingMediaStreetViewViewModel
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.HsStory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ListingMediaNavigationActivity : Hilt_ListingMediaNavigationActivity() {

    @Inject
    lateinit var streetViewFactory: ListingMediaStreetViewViewModel.Factory

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Built lazily without locking, since the binding is only touched on the main thread, from
     * onCreate onward.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityListingMediaNavigationBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ListingMediaNavigationViewModel>()
    /**
     * Lazy so the injected factory is read on first use; that happens inside the header observer,
     * after super.onCreate has run Hilt injection.
     */
    private val streetViewModel: ListingMediaStreetViewViewModel by lazy {
        ViewModelProviders.of(this, streetViewFactory)
            .get(ListingMediaStreetViewViewModel::class.java)
    }
    private val storiesModel by viewModels<ListingMediaStoriesViewModel>()

    /**
     * Each delegate reads its intent extra when first accessed. The require variants are for
     * extras the companion builders always put.
     */
    private val listingInfo by intentSerializable<HasListingHeaderInfo>(LISTING_INFO)
    private val currentPage by intentParcelable<ListingMediaItemEnum>(CURRENT_PAGE)
    private val propertyId by intentLong(PROPERTY_ID)
    private val mediaContent by requireIntentSerializable<ListingMediaContentType>(MEDIA_CONTENT)
    private val mediaItems by requireIntentParcelableArrayList<ListingMediaItemEnum>(AVAILABLE_MEDIA_ITEMS)
    private val showTeaser by intentBooleanDefault(SHOW_TEASER, false)
    private val stories by intentParcelableArrayList<HsStory>(STORIES_KEY)
    private val cameraLocation by intentParcelable<LatLng>(STREET_VIEW_KEY)
    private val imageUrl by intentString("JUMP_TO")
    private val isBuildingPage by intentBoolean(BUILDING_PAGE)
    private lateinit var pagerAdapter: NavigationPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(getTintedDrawable(com.zenribex.shared_res.R.drawable.ic_clear_black, getThemedAttribute(com.stripe.android.R.attr.colorSecondary)))
        }

        // Header info and content type go to the view model before hasListingHeaderInfo is
        // observed, so the observer sees the seeded header.
        viewModel.setHeaderInfo(listingInfo, propertyId)
        viewModel.setMediaContent(mediaContent)
        viewModel.hasListingHeaderInfo.observe(this, Observer { info ->
            viewModel.getPropertyUrls()
            // A camera position passed in the intent takes priority. Otherwise street view is
            // placed from the header's own street view location string.
            if (cameraLocation != null) {
                streetViewModel.originalPos = cameraLocation!!
                streetViewModel.setup()
            } else {
                streetViewModel.initializeOriginalPosition(info?.streetViewLocation ?: "")
            }
        })

        // With no stories in the intent, the stories model loads them from the listing info, and
        // only when that info exists. Passed-in stories are used as given and playback restarts
        // from the beginning.
        if (stories.isNullOrEmpty()) {
            listingInfo?.let { storiesModel.populateStories(it, showTeaser) }
        } else {
            storiesModel.setStories(stories, showTeaser)
            storiesModel.restart()
        }

        setupViewPager()

        // Tab position and pager page are worked out separately. The tab is the selected item's
        // last index in mediaItems. The page maps FLASHBACK and FLOOR_PLAN onto the PHOTOS page,
        // and any other item onto its index in the list without those two. For example, with
        // [PHOTOS, FLOOR_PLAN, MAP], choosing MAP selects tab 2 but page 1, and choosing
        // FLOOR_PLAN selects page 0.
        viewModel.selectedTab.observe(this, Observer { (selectedTab, zoomIn) ->
            binding.tabLayout.setScrollPosition(mediaItems.lastIndexOf(selectedTab), 0f,true)
            binding.viewPager.setCurrentItem(if (selectedTab == FLASHBACK || selectedTab == FLOOR_PLAN) mediaItems.indexOf(PHOTOS) else mediaItems.filter { it != FLASHBACK && it != FLOOR_PLAN }.indexOf(selectedTab), zoomIn)
        })

        viewModel.toolbarText.observe(this, EventObserver {
            supportActionBar?.title = it
        })

        // Only the value -1, together with an empty story list, removes the stories tab. Other
        // index values leave the tabs alone.
        storiesModel.deletedStoryIndex.observe(this) {
            if (it != null && it == -1 && storiesModel.stories.size == 0) {
                removeStoryTab()
            }
        }
    }

    private fun setupViewPager() {
        val mediaItems = mediaItems
        // A stored id of 0 or null counts as absent, so the id from the listing info is used
        // instead.
        val propertyId =
            if (propertyId == 0L || propertyId == null) listingInfo?.propertyId else propertyId
        pagerAdapter = NavigationPagerAdapter(this, mediaItems, propertyId, listingInfo?.listingId, imageUrl)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is turned off, so the page changes only through the selectedTab observer.
        binding.viewPager.isUserInputEnabled = false

        mediaItems.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = it.tabDescription })
        }
        // With no start page in the intent, PHOTOS is used. If that item is not in the list,
        // indexOf gives -1.
        val currentIndex = mediaItems.indexOf(currentPage ?: PHOTOS)
        binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
        // Zoom is asked for only when the start page is one of the photo-based items: PHOTOS,
        // FLOOR_PLAN or FLASHBACK.
        val shouldZoom = currentPage == PHOTOS || currentPage == FLOOR_PLAN || currentPage == FLASHBACK
        viewModel.changeTabTo(currentPage ?: PHOTOS, shouldZoom)
        // Tab changes are sent to the view model and are not applied to the pager directly. The
        // resulting selectedTab emission scrolls the strip and moves the pager.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A reselected tab is treated like a new selection, so it re-emits the tab and logs
            // another analytics event.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The item is found by matching the tab text against tabDescription, so every item
                // needs a distinct description for this to pick the right one.
                viewModel.changeTabTo(mediaItems.firstOrNull { it.tabDescription == tab.text })
                val showingMedia = mediaItems[tab.position]

                // Each media kind maps to its analytics label. TEASER, STORY_CREATOR and
                // OPEN_HOUSE get an empty label.
                val analyticsEventLabel = when(showingMedia) {
                    ListingMediaItemEnum.TOUR_3D -> "3d Tour"
                    ListingMediaItemEnum.PHOTOS -> "Photos"
                    ListingMediaItemEnum.FLASHBACK -> if (userManager.myUserDetails.hasRunningProPlusSubscription()) "Flashback Photos" else "Flashback Photos Upsell"
                    ListingMediaItemEnum.STREET_VIEW -> "Streetview"
                    ListingMediaItemEnum.MAP -> "Map"
                    ListingMediaItemEnum.VIRTUAL -> "Virtual"
                    ListingMediaItemEnum.BROKER_LINK -> "Broker"
                    ListingMediaItemEnum.SKY_VIEW -> "Sky Cam"
                    ListingMediaItemEnum.STORIES -> "Story"
                    ListingMediaItemEnum.FLOOR_PLAN -> "Floor Plan"
                    ListingMediaItemEnum.TEASER, ListingMediaItemEnum.STORY_CREATOR, ListingMediaItemEnum.OPEN_HOUSE-> ""
                }
                analyticsUtil.sendEvent(analyticsEventLabel, "View")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    private fun getTitle(itemEnum: ListingMediaItemEnum): String {
        return itemEnum.tabDescription
    }

    /**
     * The toolbar's home button, shown as a tinted close icon, acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed(); true
    } else super.onOptionsItemSelected(item)

    /**
     * Removes the stories page and its tab. It does nothing if no stories fragment is attached.
     */
    internal fun removeStoryTab() {
        val previousFragment = supportFragmentManager.fragments
            .firstOrNull { it is ListingMediaStoriesFragment } ?: return
        // commitNow removes the fragment synchronously, so it is gone before the adapter is
        // refreshed below.
        supportFragmentManager.beginTransaction()
            .remove(previousFragment)
            .commitNow()

        // The pager moves to the page after stories, when there is one, before the item is
        // dropped. Indices are taken before removeAt, so mediaItems, the adapter and the tab strip
        // all drop the same position.
        val index = mediaItems.indexOf(STORIES)

        if (index + 1 < mediaItems.size) {
            binding.viewPager.setCurrentItem(index + 1, true)
        }

        mediaItems.removeAt(index)
        pagerAdapter.notifyDataSetChanged()
        binding.tabLayout.removeTabAt(index)
    }

    companion object {
        const val LISTING_INFO = "LISTING_INFO"
        const val PROPERTY_ID = "PROPERTY_ID"
        const val CURRENT_PAGE = "CURRENT_PAGE"
        const val AVAILABLE_MEDIA_ITEMS = "MEDIA_ITEMS"
        const val MEDIA_CONTENT = "CONTENT"
        const val SHOW_TEASER = "SHOW_TEASER"
        const val STORIES_KEY = "STORIES"
        const val BUILDING_PAGE = "BUILDING_PAGE"
        const val STREET_VIEW_KEY = "STREET_VIEW"
        const val LISTING_MEDIA_REQUEST_CODE = 8

        /**
         * Builds the launch intent for a listing and passes its header info, with the building
         * page flag set to false.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            listingMediaType: ListingMediaItemEnum,
            listingInfo: HasListingHeaderInfo,
            mediaItems: List<ListingMediaState>,
            mediaContent: ListingMediaContentType = ListingMediaContentType.NONE,
            showTeaser: Boolean,
            propertyId: Long? = null
        ): Intent =
            getIntent(
                context,
                listingMediaType,
                mediaItems,
                mediaContent,
                showTeaser,
                propertyId,
                listingInfo,
                false
            )

        /**
         * Builds the launch intent for a building page. No listing info is passed, and the
         * property id defaults to 0, which setupViewPager treats as absent.
         */
        @JvmStatic
        fun getIntentProperty(
            context: Context,
            listingMediaType: ListingMediaItemEnum,
            mediaItems: List<ListingMediaState>,
            mediaContent: ListingMediaContentType = ListingMediaContentType.NONE,
            showTeaser: Boolean,
            propertyId: Long? = 0
        ): Intent =
            getIntent(
                context,
                listingMediaType,
                mediaItems,
                mediaContent,
                showTeaser,
                propertyId,
                null,
                true
            )

        /**
         * Shared intent builder behind both public entry points. Only the listing version supplies
         * header info.
         */
        private fun getIntent(
            context: Context,
            listingMediaType: ListingMediaItemEnum,
            mediaItems: List<ListingMediaState>,
            mediaContent: ListingMediaContentType = ListingMediaContentType.NONE,
            showTeaser: Boolean,
            propertyId: Long?,
            listingInfo: HasListingHeaderInfo? = null,
            isBuildingPage: Boolean = false
        ): Intent {
            // STORY_CREATOR, BROKER_LINK and OPEN_HOUSE never get a tab. TEASER is dropped when
            // teasers are off, or when STORIES is present. For example, [PHOTOS, TEASER, STORIES,
            // BROKER_LINK] with showTeaser true becomes [PHOTOS, STORIES].
            val mediaItemTypes =
                ArrayList(mediaItems.map { it.mediaItemEnum }
                    .filter { it != STORY_CREATOR && it != BROKER_LINK && it != OPEN_HOUSE })
            if (!showTeaser)
                mediaItemTypes.remove(TEASER)

            if (mediaItemTypes.contains(STORIES) && mediaItemTypes.contains(TEASER)) {
                mediaItemTypes.remove(TEASER)
            }
            // The keys must match the delegates above. CURRENT_PAGE is the start page that
            // setupViewPager looks up in the filtered list.
            return Intent(context, ListingMediaNavigationActivity::class.java)
                .putExtra(LISTING_INFO, listingInfo)
                .putExtra(AVAILABLE_MEDIA_ITEMS, mediaItemTypes)
                .putExtra(MEDIA_CONTENT, mediaContent as Parcelable)
                .putExtra(PROPERTY_ID, propertyId)
                .putExtra(BUILDING_PAGE, isBuildingPage)
                .putExtra(CURRENT_PAGE, listingMediaType as Parcelable)
                .putExtra(SHOW_TEASER, showTeaser)


        }
    }
}
