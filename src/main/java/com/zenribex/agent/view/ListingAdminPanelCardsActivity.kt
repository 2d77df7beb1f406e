/*
 * Shows a swipeable pager of per-platform ad cards for one property, started through getIntent
 * with a chosen platform, the property and a campaign pair. onCreate asks the view model for the
 * platforms, and each state it emits either adds a new page or updates the view already showing
 * that platform. The spinner stays up until every platform enum value has a page, and then the
 * pager jumps to the chosen platform. A successful settings result reloads ad settings and sets
 * isUpdated, so later states update pages without jumping again.
 */
package com.zenribex.agent.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.CanGetResult
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.ui.platforms.PlatformReportPagerAdapter
import com.zenribex.ads.listingads3.ui.platforms.PlatformSettingView
import com.zenribex.ads.listingads3.ui.platforms.PlatformsAdapterView
import com.zenribex.ads.listingads3.views.state.ActivePageViewState
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import com.zenribex.agent.fragment.CampaignPair
import com.zenribex.core.toPx
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.ActivityListingAdminPanelCardsBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

@AndroidEntryPoint
class ListingAdminPanelCardsActivity : Hilt_ListingAdminPanelCardsActivity(), PropertyProvider,
    CanGetResult {

    companion object {
        @JvmStatic
        val SETTINGS_UPDATED_CODE = 3000

        fun getIntent(
            context: Context,
            selectedPlatform: HsListingAdPlatformTypeEnum,
            property: HsPropertyAddressItem,
            resultPair: CampaignPair
        ): Intent {
            // The three extras are read back lazily under the same keys; the platform and property
            // are read with getSerializableExtra, so both must be Serializable.
            val intent = Intent(context, ListingAdminPanelCardsActivity::class.java)
            intent.putExtra(SELECTED_PLATFORM, selectedPlatform)
            intent.putExtra(PROPERTY, property)
            intent.putExtra(RESULT_PAIR, resultPair)
            return intent
        }

        @JvmStatic
        val SELECTED_PLATFORM = "ListingAdminPanelCardsActivity.SELECTED_PLATFORM"

        @JvmStatic
        val PROPERTY = "ListingAdminPanelCardsActivity.PROPERTY"

        @JvmStatic
        val RESULT_PAIR = "ListingAdminPanelCardsActivity.RESULT_PAIR"
    }

    /**
     * Once true, new platform states still refresh pages but no longer move the pager or call
     * showHideProgress again.
     */
    private var isUpdated = false

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityListingAdminPanelCardsBinding.inflate(layoutInflater)
    }

    private val selectedPlatform: HsListingAdPlatformTypeEnum by lazy {
        intent.getSerializableExtra(SELECTED_PLATFORM) as HsListingAdPlatformTypeEnum
    }

    private val propertyItem: HsPropertyAddressItem by lazy {
        intent.getSerializableExtra(PROPERTY) as HsPropertyAddressItem
    }

    private val result: CampaignPair by requireIntentParcelable(RESULT_PAIR)
    private val viewModel: ListingAdminPanelViewModel by viewModels()

    @Inject
    lateinit var factory: ListingAdminPanelViewModelFactory

    override val property: Observable<HsPropertyAddressItem>
        get() = Observable.just(propertyItem)

    // The close action is set in onCreate
    val adapter = PlatformReportPagerAdapter(isFromListingAdminPanel = true) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showHideProgress(false)

        // Replaces the empty close action given at construction, so closing any card page backs
        // out of this activity.
        adapter.closedPressed = { onBackPressed() }

        binding.platformsPager.apply {
            // Keeps up to four pages on each side attached, which lets addPlatform find them by
            // tag; a detached page gives null there and misses the update.
            offscreenPageLimit = 4
            pageMargin = 16.toPx
            adapter = this@ListingAdminPanelCardsActivity.adapter
        }

        // Results come back through platformsViewState, one state per emission, so the observer
        // below runs once for each.
        viewModel.getPlatforms(propertyItem.listingID, result.config, result.result, propertyItem)

        viewModel.platformsViewState.observe(this) {
            addPlatform(it)

            // Pages are unique per platform, so the count reaches the enum size only when each
            // platform has a page; for example, with four enum values the jump and reveal happen
            // on the fourth distinct platform, while repeated states for a platform update it in
            // place.
            if (!isUpdated && adapter.items.size == HsListingAdPlatformTypeEnum.values().size) {
                moveTo(selectedPlatform)
                showHideProgress(true)
            }
        }
    }

    /**
     * false hides the pager and shows the spinner; true does the reverse.
     */
    private fun showHideProgress(isProgressShowing: Boolean) = when (isProgressShowing) {
        false -> {
            binding.platformsPager.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
        }
        true -> {
            binding.platformsPager.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }
    }

    private fun addPlatform(viewState: PlatformsPageViewState) {
        // Pages are matched by platformType, so a platform seen again updates its page instead of
        // adding another.
        val position = adapter.items.indexOfFirst { o -> o.platformType == viewState.platformType }
        if (position == -1) {
            adapter.addItem(viewState)
        } else {
            // The page view's tag must be its platform type for this lookup to find it.
            val view = binding.platformsPager.findViewWithTag<View>(viewState.platformType)

            when (view) {
                is PlatformSettingView -> {
                    // The casts assume inactive states belong to PlatformSettingView pages and
                    // active states to PlatformsAdapterView pages; any other pairing throws
                    // ClassCastException.
                    view.setState(viewState as InactivePageViewState)
                }
                is PlatformsAdapterView -> {
                    view.isAdvancedOptionsUpdated = true
                    view.state = viewState as ActivePageViewState
                }
            }

            view?.invalidate()
        }
    }

    private fun moveTo(hlapte: HsListingAdPlatformTypeEnum) {
        // Only called once every platform has a page, so the index is found.
        val position = adapter.items.indexOfFirst { o -> o.platformType == hlapte }
        binding.platformsPager.setCurrentItem(position, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            // The toolbar home arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

        return handled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result goes to the superclass unchanged.
        if (requestCode == SETTINGS_UPDATED_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.getAdSettings(propertyItem.listingID)
            // Set after the reload so states from it refresh pages without moving the pager back
            // to selectedPlatform.
            isUpdated = true
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun layoutMainMenu() = false
}
