/*
 * Activity that hosts one property endpoint screen, choosing its fragment from the launch intent.
 * parseIntentAndSetFragment tries, in order, a serialized property delegate, serialized listing
 * header info, then an address URL. The first two build a fragment through
 * FragmentEndpointAbstract and record the street address. The URL path calls
 * apiFacade.getPropertyAddressByUrl and returns without a fragment. The Otto-subscribed
 * onPropertyAddressItemResultEvent later puts the resolved delegate into the intent and runs the
 * parse again. With none of these extras, the activity finishes.
 */
package com.zenribex.snap.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.databinding.ActivityEndpointBinding
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.snap.api.event.PropertyAddressItemResultEvent
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.fragment.FragmentEndpointAbstract
import com.zenribex.snap.fragment.ReviewRequester
import com.zenribex.snap.model.HasListingHeaderInfo
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ActivityEndpoint : Hilt_ActivityEndpoint() {

    @Inject
    lateinit var reviewRequester: ReviewRequester

    /**
     * NONE skips locking, so this must only be accessed from the main thread; the first access is
     * setContentView in onCreate.
     */
    private val binding: ActivityEndpointBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEndpointBinding.inflate(layoutInflater)
    }

    /**
     * Stays null while a URL lookup is pending or when no usable extra was found.
     */
    var address: String? = null
        private set

    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        parseIntentAndSetFragment()
    }

    private fun showErrorAndFinish() {
        finish()
    }

    private fun parseIntentAndSetFragment() {
        // Reset because this method also runs a second time, after a URL lookup resolves.
        fragment = null
        address = null

        val listingMediaItem = intent.getParcelableExtra<ListingMediaItemEnum?>(LISTING_MEDIA_TAG)
        val heatmapEnum = intent.getSerializableExtra(HAS_HEATMAP_ENUM_TAG) as HsExploreSearchOffMarketHeatmapEnum?
        var propertyIds: LongArray? = null
        val bundle = intent.getBundleExtra(BUILDING_PROPERTIES)
        // The id array sits inside a nested bundle stored under the same key as the bundle itself.
        if (bundle != null && bundle.getLongArray(BUILDING_PROPERTIES) != null) {
            propertyIds = bundle.getLongArray(BUILDING_PROPERTIES)
        }

        // Always true after the reset; each later check lets the next source apply only if earlier
        // ones produced nothing.
        if (fragment == null) {
            val delegate = intent.getSerializableExtra(PROPERTY_ADDRESS_ITEM_DELEGATE_TAG) as PropertyAddressItemDelegate?
            if (delegate != null) {
                // Called before the fragment gets the delegate, as the event handler also does
                // before re-storing it.
                delegate.removeProperties()
                fragment = FragmentEndpointAbstract.getEndpointFragmentForItem(
                    delegate,
                    listingMediaItem,
                    propertyIds,
                    heatmapEnum
                )
                address = delegate.getFullStreetAddress()
            }
        }

        if (fragment == null) {
            val headerInfo = intent.getSerializableExtra(HAS_LISTING_HEADER_INFO_TAG) as HasListingHeaderInfo?
            if (headerInfo != null) {
                fragment = FragmentEndpointAbstract.getEndpointFragmentForItem(headerInfo, heatmapEnum)
                address = headerInfo.getFullStreetAddress()
            }
        }

        if (fragment == null) {
            val url = intent.getStringExtra(ADDRESS_URL_TAG)
            // Returns with no fragment; the result comes back through
            // onPropertyAddressItemResultEvent.
            if (url != null) {
                apiFacade.getPropertyAddressByUrl(url)
                return
            }
            showErrorAndFinish()
            return
        }

        // Reached only with a non-null fragment, since the null case returned above.
        fragment?.let { setInitialMainFragment(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the review request flow
        if (requestCode == 8) {
            reviewRequester.promptReviewIfAppropriate(this)
        }
    }

    override fun layoutMainMenu(): Boolean = false

    @Subscribe
    fun onPropertyAddressItemResultEvent(event: PropertyAddressItemResultEvent?) {
        // Acts only while the URL extra is still present, so events arriving after resolution, or
        // for launches without a URL, are ignored.
        if (intent.getStringExtra(ADDRESS_URL_TAG) != null) {
            if (event?.propertyAddressItem != null) {
                // Removing the URL makes the rerun take the delegate branch and stops later events
                // from being handled again.
                intent.removeExtra(ADDRESS_URL_TAG)
                val delegate = event.propertyAddressItem.delegate()
                delegate.removeProperties()
                // The cast selects the Serializable overload, matching getSerializableExtra in the
                // parse.
                intent.putExtra(PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, delegate as Serializable)
                parseIntentAndSetFragment()
            } else {
                showErrorAndFinish()
            }
        }
    }

    companion object {
        /**
         * Each extra key is prefixed with this class's name so it cannot clash with keys from
         * other components.
         */
        @JvmField
        val PROPERTY_ADDRESS_ITEM_DELEGATE_TAG: String =
            ActivityEndpoint::class.java.getName() + "PROPERTY_ADDRESS_ITEM_DELEGATE_TAG"
        @JvmField
        val HAS_LISTING_HEADER_INFO_TAG: String =
            ActivityEndpoint::class.java.getName() + "HAS_LISTING_HEADER_INFO_TAG"
        @JvmField
        val HAS_HEATMAP_ENUM_TAG: String =
            ActivityEndpoint::class.java.getName() + "HAS_HEATMAP_ENUM_TAG"
        @JvmField
        val LISTING_MEDIA_TAG: String =
            ActivityEndpoint::class.java.getName() + "LISTING_MEDIA_CENTER"
        @JvmField
        val ADDRESS_URL_TAG: String =
            ActivityEndpoint::class.java.getName() + "ADDRESS_URL_TAG"
        @JvmField
        val BUILDING_PROPERTIES: String =
            ActivityEndpoint::class.java.getName() + "BUILDING_PROPERTIES"
        @JvmField
        val STREET_ADDRESS_TAG: String =
            ActivityEndpoint::class.java.getName() + "STREET_ADDRESS_TAG"
        @JvmField
        val PROPERTY_CONTEXT: String =
            ActivityEndpoint::class.java.getName() + "PROPERTY_CONTEXT"
        @JvmField
        val PROMO_KEY: String =
            ActivityEndpoint::class.java.getName() + "PROMO_KEY"

        /**
         * Starts the URL path: without a delegate or header extra, onCreate triggers the address
         * lookup. The cast picks the Parcelable overload and allows null promo params.
         */
        fun getIntent(context: Context, url: String, promoParams: HsPromoParams?): Intent =
            Intent(context, ActivityEndpoint::class.java)
                .putExtra(PROMO_KEY, promoParams as Parcelable?)
                .putExtra(ADDRESS_URL_TAG, url)
    }
}
