/*
 * Shows a campaign report screen made of an overview and a bottom-sheet platform report, and hands
 * data loading and the run-ad-now request to an injected presenter. onCreate wires the view
 * callbacks, attaches the presenter with the promo params from the intent, and then runs the ad at
 * once if the launch intent asked for it. The presenter's observables are passed on through the
 * stepper, property and result interfaces, so child views read the same streams. Results from the
 * settings screens go to the presenter to update or reload settings, and onDestroy detaches it.
 */
package com.zenribex.ads.listingads3.ui.reporting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zenribex.ads.listingAd.ui.confirmyourinfo.YourInfoData
import com.zenribex.ads.listingads3.data.RunAdNowUseCase
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.runadnow.HsListingAdRunNowResult
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.CanGetResult
import com.zenribex.ads.listingads3.ui.ListingAdsStepperContext
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.core.extensions.intentBoolean
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.CampaignReportingOverviewBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@Suppress("S122")
@AndroidEntryPoint
class CampaignReportActivity : Hilt_CampaignReportActivity(), CampaignReportView,
    CampaignReportActivityContract.View, ListingAdsStepperContext,
    PropertyProvider, CanGetResult {

    /**
     * getIntent puts all three extras, so the delegates below find them; utms may be null and
     * shouldRunAdNow defaults to false.
     */
    companion object {
        const val POS_DATA = "LISTING_ID"
        const val UTMS = "UTMS"
        const val RUN_AD_NOW = "RUN_AD_NOW"
        /**
         * These codes are only checked in onActivityResult when the result is RESULT_OK.
         */
        const val UPDATE_SETTINGS_REQUEST_CODE = 2000
        const val SETTINGS_UPDATED_CODE = 3000

        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context?,
            posData: CampaignPOSActivity.POSData,
            utms: HsPromoParams? = null,
            shouldRunAdNow: Boolean = false
        ) =
            Intent(context, CampaignReportActivity::class.java)
                .putExtra(POS_DATA, posData)
                .putExtra(UTMS, utms)
                .putExtra(RUN_AD_NOW, shouldRunAdNow)
    }

    @Inject
    lateinit var runAdNowUseCase: RunAdNowUseCase

    @Inject
    lateinit var presenter: CampaignReportActivityPresenter

    /**
     * promoParams may be absent, while posData is read with the require variant.
     */
    override val promoParams: HsPromoParams? by intentParcelable(UTMS)
    override val posData: CampaignPOSActivity.POSData by requireIntentParcelable(POS_DATA)
    /**
     * Nullable, so onCreate compares it with == true and treats a missing extra as false.
     */
    private val shouldRunAdNow: Boolean? by intentBoolean(RUN_AD_NOW)

    /**
     * Built without synchronization on first access, normally setContentView in onCreate; the
     * three bindings below all derive from it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CampaignReportingOverviewBinding.inflate(layoutInflater) }

    private val toolbarBinding by lazy {
        binding.zenribexToolbar
    }

    private val campaignReportingOverviewBinding
            by lazy {
                binding.campaignReportsLayout
            }

    private val platformReportViewLayoutBinding
            by lazy {
                binding.platformsReport
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.root as Toolbar)

        supportActionBar?.apply {
            title = "Campaign Report"
            setDisplayHomeAsUpEnabled(true)
        }

        // Closing the sheet brings back the app bar that was hidden when it opened.
        platformReportViewLayoutBinding.root.onClosed = {
            closeReportView()
        }
        // Opening from the overview shows the wrapper, hides the app bar, sets the sheet's state
        // for the platform and then moves to that platform's type.
        campaignReportingOverviewBinding.campaignReporting.onCampaignClicked = { platformType ->
            binding.bottomSheetWrapper.visibility = VISIBLE
            platformReportViewLayoutBinding.root.show()
            binding.appBarLayout.visibility = GONE
            platformReportViewLayoutBinding.root.setViewState(
                platformType
            )
            platformReportViewLayoutBinding
                .root
                .moveTo(platformType.platformType)
        }
        campaignReportingOverviewBinding.campaignReporting.onRunAdNowClicked = {
            runAdNow()
        }

        // Called again in handleRunAdNowResult after a success to reload the data.
        presenter.attachView(this, promoParams)

        // Unlike onCampaignClicked, this only moves to the selected platform and does not call
        // setViewState.
        platformReportViewLayoutBinding.root.onPlatformSelected = {
            binding.bottomSheetWrapper.visibility = VISIBLE
            platformReportViewLayoutBinding.root.show()
            binding.appBarLayout.visibility = GONE
            platformReportViewLayoutBinding
                .root
                .moveTo(it)
        }

        // Runs after attachView, so the presenter has a view to send the result to.
        if (shouldRunAdNow == true) {
            runAdNow()
        }
    }

    private fun runAdNow() {
        // Builds new promo params with a fixed source and the current UTM medium, not the ones
        // from the intent.
        val runAdNowPromoParams = HsPromoParams(
            source = "campaign-report",
            medium = getUtmMedium()
        )

        presenter.runAdNow(runAdNowPromoParams)
    }

    private fun closeReportView() {
        binding.bottomSheetWrapper.visibility = GONE
        binding.appBarLayout.visibility = VISIBLE
    }

    override fun onBackPressed() {
        // While the sheet is visible, back closes it instead of finishing the activity.
        if (binding.bottomSheetWrapper.visibility == VISIBLE) {
            platformReportViewLayoutBinding.root.close()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("unused")
    fun closePlatformsReport() {
        platformReportViewLayoutBinding.root.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed through onBackPressed, so an open sheet closes before the screen does.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun showErrorMessageAndCloseActivity(errorText: String) {
        // Uses the application context because the activity finishes right after.
        Toast.makeText(applicationContext, errorText, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun handleRunAdNowResult(result: HsListingAdRunNowResult) {
            AlertDialog.Builder(this)
            .setTitle(R.string.run_ad_now)
            .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .apply {
                // On success the run-ad-now container is hidden and the presenter is attached
                // again to refresh. On failure the overview's run-ad-now section is reset and the
                // result's error text is shown. In both cases the OK button only dismisses the
                // dialog.
                if (result.isSuccess) {
                    campaignReportingOverviewBinding.runAdNowContainer.visibility = GONE
                    presenter.attachView(this@CampaignReportActivity, promoParams)
                    setIcon(R.drawable.ic_checked_circle)
                        .setMessage((R.string.run_ad_now_success_text))
                } else {
                    campaignReportingOverviewBinding.root.presenter.view.resetRunAdNowSection()
                    setIcon(R.drawable.ic_red_x)
                        .setMessage(result.errorText)
                }
            }.create().show()
    }

    /**
     * These return the presenter's streams directly, so every subscriber gets the same instances.
     */
    override fun settingsConfig(): Observable<HsListingAdSettingsConfig> = presenter.settingsSubject

    override fun getCampaigns(): Observable<HsListingAdsGetCampaignsResult>
        = presenter.campaignSubject

    override fun listingAdsConfig(): Observable<HsListingAdConfig> = presenter.campaignConfig

    override fun pricePointConfig(): Observable<HsListingAdPricePointConfig> = presenter.pricePointConfig

    override fun pricePoints(): Observable<List<HsListingAdPricePoint>> = presenter.pricePoints

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * The getter asks the presenter each time it is read.
     */
    override val property: Observable<HsPropertyAddressItem> get() {
        return presenter.provideProperty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results go to super whatever the request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UPDATE_SETTINGS_REQUEST_CODE -> {
                    // Each value is null if data, its extras or the parcel is missing. Fields are
                    // mapped by position: story to adText, headline to adHeadline, details to
                    // adDescription and backgroundImage to backgroundImageUrl. facebookSettings
                    // keeps its default.
                    val settings =
                        data?.extras?.getParcelable<YourInfoData>(CampaignPOSActivity.UPDATE_SETTINGS_KEY)
                    val details = settings?.details
                    val headline = settings?.headline
                    val story = settings?.story
                    val imageId = settings?.backgroundImage
                    presenter.updateWithSettings(
                        settings = HsListingAdSettings(
                            backgroundImageUrl = imageId,
                            adText = story,
                            adHeadline = headline,
                            adDescription = details
                        )
                    )
                }
                // Only a reload is asked for here, because this result carries no settings data.
                SETTINGS_UPDATED_CODE -> presenter.getSettings()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }
}
