/*
 * Hosts a campaign preview screen for one listing. It reads the listing id and optional platform
 * type from its launch intent and inflates a view binding. It then installs the binding's toolbar
 * as the action bar, with an up arrow. Through ListingAdsStepperContext it offers placements(),
 * which queries the injected PlacementsUseCase with the intent values. Hilt fills
 * placementsUseCase during super.onCreate. Launch it through getIntent so that the extras keys
 * match the lazy readers.
 */
package com.zenribex.ads.listingads3.ui.previews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zenribex.ads.listingAd.api.services.ListPlacementsRequest
import com.zenribex.ads.listingads3.data.PlacementsUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.ActionBarProvider
import com.zenribex.ads.listingads3.ui.ListingAdsStepperContext
import com.zenribex.databinding.ActivityCampaignPreviewBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

@AndroidEntryPoint
class CampaignPreviewActivity: Hilt_CampaignPreviewActivity(),
                               ActionBarProvider, ListingAdsStepperContext {

    @Inject
    lateinit var placementsUseCase: PlacementsUseCase

    /**
     * Read lazily on first access. A missing extra gives 0 rather than failing.
     */
    val listingId: Long by lazy {
        intent.getLongExtra(LISTING_ID_KEY, 0)
    }
    val platformType: HsListingAdPlatformTypeEnum? by lazy {
        // The nullable cast means an absent extra, or the null default from getIntent, yields null
        // instead of throwing.
        intent.getSerializableExtra(PLATFORM_TYPE_KEY) as HsListingAdPlatformTypeEnum?
    }
    /**
     * NONE skips locking because the binding is first touched in onCreate on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCampaignPreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

		supportActionBar?.let { actionBar ->
			actionBar.setDisplayHomeAsUpEnabled(true)
			actionBar.title = getString(R.string.preview)
		}
    }

    override fun layoutMainMenu(): Boolean = false

    /**
     * Each call builds a new request from the current listingId and platformType and returns the
     * use case's Observable with no caching here.
     */
    override fun placements(): Observable<List<HsListingAdPlacement>> =
        placementsUseCase.getPlacements(ListPlacementsRequest(listingId, platformType))

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        @JvmStatic
        val LISTING_ID_KEY = "CampaignPreviewActivity.LISTING_ID_KEY"
        @JvmStatic
        val PLATFORM_TYPE_KEY = "CampaignPreviewActivity.PLATFORM_TYPE_KEY"

        @JvmStatic
        fun getIntent(
            context: Context,
            listingId: Long,
            platformType: HsListingAdPlatformTypeEnum? = null
        ) = Intent(context, CampaignPreviewActivity::class.java).apply {
            // These keys must stay identical to the ones read by listingId and platformType, or
            // the screen falls back to 0 and null.
            putExtra(LISTING_ID_KEY, listingId)
            putExtra(PLATFORM_TYPE_KEY, platformType)
        }
    }
}
