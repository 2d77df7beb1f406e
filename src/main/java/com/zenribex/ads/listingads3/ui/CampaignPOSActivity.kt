/*
 * Hosts a two-step stepper screen for previewing a listing ad campaign and editing its settings,
 * with a platform bottom sheet that can cover it. The launching intent carries a POSData
 * describing what to preview, plus optional HsPromoParams, and both are read lazily from the
 * extras. The provider methods forward to the injected presenter as Observables, so the presenter
 * holds the state and this activity acts as its view. Price point changes reach the presenter
 * three ways: the sheet closing, the shared updatedPricePoints callback and closeView. The
 * presenter is attached at the end of onCreate, after the adapter, listeners and callback are set
 * up, and detached in onDestroy after that callback is reset.
 */
package com.zenribex.ads.listingads3.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.zenribex.ads.listingAd.ui.confirmyourinfo.YourInfoData
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPromotion
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.faq.HowItWorksListingAdsActivity
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.ads.listingads3.views.updatedPricePoints
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.databinding.ActivityCampaignPosBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Acts as the presenter's view and as the provider that collaborators use to reach the presenter's
 * data.
 */
@AndroidEntryPoint
class CampaignPOSActivity : Hilt_CampaignPOSActivity(), CampaignPOSContract.View, PropertyProvider, ActionBarProvider,
    ListingAdsStepperContext, BottomSheetDisplayer<HsListingAdPlatformTypeEnum>, CanGetResult, CanCloseView {
    companion object {
        /**
         * Builds the only intent shape that posData can read; leaving out the POSData extra makes
         * posData throw on first access.
         */
        @JvmStatic
        fun getIntent(context: Context?, posData: POSData, utms: HsPromoParams) =
            Intent(context, CampaignPOSActivity::class.java).apply {
                putExtra(POS_DATA, posData)
                putExtra(UTMS, utms)
            }
        /**
         * Keys embed Class.toString, so this one is "class
         * com.zenribex.ads.listingads3.ui.CampaignPOSActivity.POS_DATA", which keeps it apart from
         * other screens' extras.
         */
        @JvmStatic
        val POS_DATA = "${CampaignPOSActivity::class.java}.POS_DATA"
        @JvmStatic
        val UTMS = "${CampaignPOSActivity::class.java}.UTMS"

        /**
         * Extra key under which a settings result returns a YourInfoData to onActivityResult.
         */
        @JvmStatic
        val UPDATE_SETTINGS_KEY = "${CampaignPOSActivity::class.java}.UPDATE_SETTINGS_KEY"
        /**
         * Request code whose OK result is turned into HsListingAdSettings and pushed to the
         * presenter.
         */
        @JvmStatic
        val UPDATE_SETTINGS_REQUEST_CODE = 2000
        /**
         * Request code whose OK result only makes the presenter fetch the settings again.
         */
        @JvmStatic
        val SETTINGS_UPDATED_CODE = 3000
    }

    // What the campaign preview is opened for.
    sealed class POSData : Parcelable {
        /**
         * Each variant is parcelized so the sealed type can go through putExtra and come back
         * through getParcelable.
         */
        @Parcelize
        data class AdUrl(val adUrl: String) : POSData()

        @Parcelize
        data class Config(val config: HsListingAdConfig) : POSData()

        @Parcelize
        data class Listing(val possibleListing: HsPropertyAddressItem) : POSData()

        @Parcelize
        data class ListingId(val listingId: Long) : POSData()
    }

    /**
     * Evaluated once, on first access; a missing extra throws instead of yielding null.
     */
    override val posData: POSData by lazy {
        intent?.extras?.getParcelable<POSData>(POS_DATA)
            ?: throw RuntimeException("PostData must not be null")
    }

    /**
     * Null when the intent has no UTMS extra; promoParams() turns that into an empty stream.
     */
    override val promoParams: HsPromoParams? by lazy {
        intent?.extras?.getParcelable<HsPromoParams>(UTMS)
    }

    /**
     * Hilt injects this during super.onCreate, so it is ready before the view is attached.
     */
    @Inject
    lateinit var presenter: CampaignPOSPresenter
    lateinit var adapter: CampaignPOSStepAdapter
    /**
     * Created in onCreate; calling logEvent before then would fail on the uninitialised property.
     */
    lateinit var fbLogger: AppEventsLogger

    /**
     * Unsynchronised lazy, since the binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCampaignPosBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)

        fbLogger = AppEventsLogger.newLogger(this)

        supportActionBar?.apply {
            title = "Campaign Preview"
            setDisplayHomeAsUpEnabled(true)
        }

        // Maps step position to layout: 0 is the preview, 1 the settings; the help menu and back
        // handling rely on these same positions.
        val sparseArray = SparseIntArray()
        sparseArray.append(0, com.zenribex.R.layout.campaign_preview_tabbed)
        sparseArray.append(1, com.zenribex.R.layout.campaign_setting_layout)
        adapter = CampaignPOSStepAdapter(this, sparseArray)
        binding.stepperLayout.adapter = adapter
        // Only completion acts: tapping the last step's complete button asks the presenter to
        // finish.
        binding.stepperLayout.listener = object : StepperLayout.StepperListener {
            override fun onReturn() {
            }

            override fun onCompleted(completeButton: View) {
                presenter.complete()
            }

            override fun onError(verificationError: VerificationError?) {
            }

            override fun onStepSelected(newStepPosition: Int) {
            }
        }

        // On sheet close, hides the overlay, brings back the app bar and passes the chosen price
        // points to the presenter, the same steps as closeView.
        binding.platformsView.platforms.onClosed = {
            binding.bottomSheetWrapper.visibility = View.GONE
            binding.platformsBackground.visibility = View.GONE
            binding.appBarLayout.visibility = View.VISIBLE
            Timber.d("$it")
            presenter.updatePricePoints(it)
        }

        // Assigns a shared top-level callback so a preset picked elsewhere updates both the
        // presenter and the sheet's price points.
        updatedPricePoints = { pricePreset ->
            presenter.updatePricePoints(pricePreset.pricePoints)
            binding.platformsView.platforms.setPricePoints(pricePreset.pricePoints)
        }

        // Done last so the presenter finds the adapter, listeners and callback already in place.
        presenter.attachView(this, promoParams)
    }

    /**
     * Logs a viewed-content event with content type "Product" and the given id, which may be null.
     */
    override fun logEvent(contentId: String?) {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle)
    }

    override fun onDestroy() {
        // Swapped for a no-op first so later preset callbacks cannot reach this destroyed activity
        // or a detached presenter.
        updatedPricePoints = { }
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.zenribex.shared_res.R.menu.fragment_cma_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            // Help depends on the current step: 0 opens preview help, 1 campaign settings help,
            // any other position does nothing but still consumes the click.
            com.zenribex.shared_res.R.id.fragmentCmaMenuHelp -> {
                when (binding.stepperLayout.currentStepPosition) {
                    0 -> {
                        presenter.previewPageHelpClicked()
                    }
                    1 -> {
                        presenter.campaignSettingsHelpClicked()
                    }
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getCampaigns(): Observable<HsListingAdsGetCampaignsResult> =
        super.getCampaigns()

    /**
     * Passes a fixed video stream address together with both FAQ lists.
     */
    override fun openHowItWorks(howItWorksFaqs: ArrayList<HsFaq>, faqs: ArrayList<HsFaqGroup>) {
        startActivity(
            HowItWorksListingAdsActivity.getIntent(
                this,
                "https://player.vimeo.com/external/256445315.m3u8?s=72e392ec093be4c884ec99803562790aa7111489",
                howItWorksFaqs,
                faqs
            )
        )
    }

    override fun openPlatformComparison(title: String, imageUrl: String) {
        startActivity(ComparePlatformActivity.getIntent(this, title, imageUrl))
    }

    /**
     * Passes this screen's promoParams on, which may be null.
     */
    override fun openOrderSummary(
        property: HsPropertyAddressItem,
        pricePointIds: java.util.ArrayList<Int>,
        promotions: java.util.ArrayList<HsListingAdPromotion>
    ) {
        startActivity(
            OrderSummaryActivity.getIntent(
                this, property, pricePointIds, promotions, null, promoParams
            )
        )
    }

    /**
     * Same hide and restore steps as the sheet's onClosed handler, then the presenter gets the
     * price points.
     */
    override fun closeView(pricePoints: List<HsListingAdPricePoint>) {
        binding.bottomSheetWrapper.visibility = View.GONE
        binding.platformsBackground.visibility = View.GONE
        binding.appBarLayout.visibility = View.VISIBLE

        presenter.updatePricePoints(pricePoints)
    }

    override fun closeStepper() {
        finish()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calls the presenter again on every read instead of caching the stream.
     */
    override val property: Observable<HsPropertyAddressItem> get() {
        return presenter.provideProperty()
    }

    override fun listingAdsConfig(): Observable<HsListingAdConfig> {
        return presenter.campaignConfig
    }

    override fun pricePointConfig(): Observable<HsListingAdPricePointConfig> {
        return presenter.pricePointConfig
    }

    override fun placements(): Observable<List<HsListingAdPlacement>> {
        return presenter.placements
    }

    override fun pricePoints(): Observable<List<HsListingAdPricePoint>> {
        return presenter.pricePoints
    }

    override fun settingsConfig(): Observable<HsListingAdSettingsConfig> {
        return presenter.settings
    }

    /**
     * Emits promoParams once and completes, or completes without emitting when it is null.
     */
    override fun promoParams(): Observable<HsPromoParams> {
        return Observable.fromIterable(listOfNotNull(promoParams))
    }

    /**
     * Shows the overlay and hides the app bar before moving the sheet to the requested platform.
     */
    override fun displayBottomSheetForItem(item: HsListingAdPlatformTypeEnum) {
        binding.bottomSheetWrapper.visibility = View.VISIBLE
        binding.platformsBackground.visibility = View.VISIBLE
        binding.platformsView.platforms.show()
        binding.appBarLayout.visibility = View.GONE

        binding.platformsView.platforms.moveTo(item)
    }

    /**
     * Precedence: an open sheet is closed first, then a later step goes back one step, and only on
     * step 0 does the activity finish.
     */
    override fun onBackPressed() {
        when {
            binding.bottomSheetWrapper.visibility == View.VISIBLE -> {
                binding.platformsView.platforms.close()
            }
            binding.stepperLayout.currentStepPosition > 0 -> {
                binding.stepperLayout.onBackClicked()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * With request 2000 and RESULT_OK, settings are built from the returned YourInfoData; if that
     * extra is missing, every field is null but the presenter is still updated. Any other result
     * code for 2000 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            UPDATE_SETTINGS_REQUEST_CODE -> {
                if (resultCode != Activity.RESULT_OK) return

                val extras = data?.extras
                val yourInfo = extras?.getParcelable<YourInfoData>(UPDATE_SETTINGS_KEY)

                presenter.updateWithSettings(
                    HsListingAdSettings(
                        yourInfo?.headline,
                        yourInfo?.details,
                        yourInfo?.story,
                        backgroundImageUrl = yourInfo?.backgroundImage,
                    )
                )
            }
            SETTINGS_UPDATED_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.getSettings()
                }
            }
            else -> {
                // Unknown request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Closes the sheet the same way a back press does while it is visible.
     */
    internal fun closePlatformsPreview() {
        binding.platformsView.platforms.close()
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }
}
