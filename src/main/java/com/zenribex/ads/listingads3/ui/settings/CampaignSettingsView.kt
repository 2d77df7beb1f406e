/*
 * Implements the campaign settings view as a vertical layout that also serves as one step of a
 * stepper. After inflation it checks that its host context implements four provider interfaces,
 * injects its dependencies and attaches the presenter. After that, the data getters forward to the
 * context, and the presenter pushes property and per-platform row states back in. Tapping a
 * platform row opens a bottom sheet through the context. Tapping the property opens
 * UpdateCampaignSettingsActivity for a result on the host activity.
 */
package com.zenribex.ads.listingads3.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.R
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoViewState
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ActionBarProvider
import com.zenribex.ads.listingads3.ui.BottomSheetDisplayer
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.CampaignPropertyViewState
import com.zenribex.ads.listingads3.ui.ListingAdsStepperContext
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.BudgetGuidanceActivity
import com.zenribex.ads.listingads3.views.PlatformCampaignRowView
import com.zenribex.ads.listingads3.views.PlatformCampaignRowViewState
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignSettingsViewBinding
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import javax.inject.Inject

class CampaignSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), CampaignSettingsContract.View, Step {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this layout.
     */
    private val binding = CampaignSettingsViewBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var presenter: CampaignSettingsPresenter

    @Inject
    lateinit var userManager: UserManager

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In layout preview the host is not the app's activity, so this returns before any casts
        // or injection.
        if (isInEditMode) {
            return
        }
        // These checks fail fast with an IllegalStateException naming the context class, because
        // the getters and callbacks below cast the context to these interfaces.
        if (context !is PropertyProvider) {
            error("${context::class.java.simpleName} must implement PropertyProvider")
        }
        if (context !is ActionBarProvider) {
            error("${context::class.java.simpleName} must implement ActionBarProvider")
        }
        if (context !is ListingAdsStepperContext) {
            error("${context::class.java.simpleName} must implement ListingAdsStepperContext")
        }
        if (context !is BottomSheetDisplayer<*>) {
            error("${context::class.java.simpleName} must implement BottomSheetDisplayer")
        }
        (context.applicationContext as Injector).component.inject(this)
        // Injection has to come first because presenter and userManager are lateinit, and reading
        // them before injection throws.
        shouldHideProForListhub()
        presenter.attachView(this, promoParams())
        binding.budgetGuidanceButton.setOnClickListener { presenter.openBudgetGuidance() }
        binding.campaignsSectionHeader.headerLinkListener = View.OnClickListener { presenter.openFirstPlatform() }
    }

    private fun shouldHideProForListhub() {
        // The header's pro flag comes straight from whether the current user's details report pro
        // as available.
        binding.campaignsSectionHeader.isPro = userManager.myUserDetails.hasProAvailable()
    }

    override fun budgetGuidancePressed(
        propertyAddressItem: HsPropertyAddressItem,
        promoParams: HsPromoParams?
    ) {
        context.startActivity(
            BudgetGuidanceActivity.getIntent(context, propertyAddressItem, promoParams)
        )
    }

    /**
     * Each getter casts the context again on every call and relies on the checks in
     * onFinishInflate having passed.
     */
    override fun listingAdsConfig() = (context as ListingAdsStepperContext).listingAdsConfig()

    override fun pricePointsConfig() = (context as ListingAdsStepperContext).pricePointConfig()

    override fun pricePoints() = (context as ListingAdsStepperContext).pricePoints()

    override fun promoParams() = (context as ListingAdsStepperContext).promoParams()

    override fun settingsConfig() = (context as ListingAdsStepperContext).settingsConfig()

    override fun property() = (context as PropertyProvider).property

    override fun showProperty(propertyViewState: CampaignPropertyViewState) {
        with(binding) {
            campaignPropertyView.viewState = propertyViewState
            campaignPropertyView.setOnClickListener {
                presenter.propertySettingsClicked()
            }
        }
    }

    override fun openCampaignSettings(viewState: ConfirmYourInfoViewState) {
        // The result comes back to the host activity under UPDATE_SETTINGS_REQUEST_CODE;
        // UpdateCampaignSettingsActivity sets it under UPDATE_SETTINGS_KEY.
        val intent = UpdateCampaignSettingsActivity.getIntent(context, viewState)
        (context as CampaignPOSActivity).startActivityForResult(
            intent,
            CampaignPOSActivity.UPDATE_SETTINGS_REQUEST_CODE
        )
    }

    /**
     * Holds one row per platform type, so repeated states for the same platform update the
     * existing row instead of adding a duplicate.
     */
    private val campaignRows =
        HashMap<HsListingAdPlatformTypeEnum, PlatformCampaignRowView>()

    /**
     * For example, the first state for a platform inflates a row, wires its click and appends it
     * to campaignsSection. A second state for that same platform only replaces the row's
     * viewState.
     */
    override fun addCampaignRow(viewState: PlatformCampaignRowViewState) {
        val campaignRow = campaignRows[viewState.platformType]
        if (campaignRow == null) {
            val contactView =
                View.inflate(
                    context,
                    R.layout.platform_campaign_row_view,
                    null
                ) as PlatformCampaignRowView
            // The listener captures the platform type of the first state, which matches the map
            // key, so it stays correct after later updates.
            contactView.setOnClickListener { openBottomSheet(viewState.platformType) }
            contactView.viewState = viewState
            binding.campaignsSection.addView(contactView)
            campaignRows[viewState.platformType] = contactView
        } else {
            campaignRow.viewState = viewState
        }
    }

    /**
     * The stepper calls this when the step becomes visible, and it sets the action bar title then.
     */
    override fun onSelected() {
        (context as ActionBarProvider).getSupportActionBar()?.title = "Campaign Settings"
    }

    /**
     * The type argument of this cast is not checked at runtime, because onFinishInflate only tests
     * BottomSheetDisplayer<*>.
     */
    override fun openBottomSheet(platformType: HsListingAdPlatformTypeEnum) {
        (context as BottomSheetDisplayer<HsListingAdPlatformTypeEnum>)
            .displayBottomSheetForItem(platformType)
    }

    /**
     * Returning null lets the stepper move past this step without a verification error.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onError(error: VerificationError) {
        // Do nothing
    }
}
