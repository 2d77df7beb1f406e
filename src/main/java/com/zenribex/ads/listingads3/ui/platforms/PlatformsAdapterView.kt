/*
 * A CoordinatorLayout that renders one ad platform's campaign reporting page from an
 * ActivePageViewState. onFinishInflate binds the container layout and links the performance tab to
 * the live-campaign view. Assigning `state` then pushes the title, progress, budget controls and
 * platform type into the child views, and rebuilds the advanced-options section with a settings
 * panel for that platform. The click listeners in those panels read `state` again when clicked.
 * They launch editor activities for a result through the hosting context, but only when it is one
 * of the known host activities. `binding` is set in onFinishInflate, so `state` must not be
 * assigned before inflation finishes.
 */
package com.zenribex.ads.listingads3.ui.platforms

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.zenribex.ads.listingAd.ui.stepper.FacebookViewState
import com.zenribex.ads.listingAd.ui.stepper.InstagramViewState
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity
import com.zenribex.ads.listingAd.ui.stepper.StepType
import com.zenribex.ads.listingAd.ui.stepper.WazeViewState
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.ads.listingads3.model.customization.HsListingAdWazeCustomizeConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettingsConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdGoogleCalloutStatus
import com.zenribex.ads.listingads3.model.settings.HsListingAdGoogleSettingsConfig
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.CanGetResult
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewActivity
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.ads.listingads3.ui.rmf.GoogleRmfActivity
import com.zenribex.ads.listingads3.ui.settings.facebook.FacebookSettingsView
import com.zenribex.ads.listingads3.ui.settings.facebook.FacebookSettingsViewState
import com.zenribex.ads.listingads3.views.BudgetCalloutsActivity
import com.zenribex.ads.listingads3.views.GoogleCallout
import com.zenribex.ads.listingads3.views.state.ActivePageViewState
import com.zenribex.ads.listingads3.views.state.Settings
import com.zenribex.agent.view.ListingAdminPanelCardsActivity
import com.zenribex.databinding.CampaignReportingActiveListingViewBinding
import com.zenribex.databinding.CampaignReportingAdvancedOptionsBinding
import com.zenribex.databinding.CampaignReportingLayoutsViewBinding
import com.zenribex.databinding.CampaignReportingPerformanceTabBinding
import com.zenribex.databinding.ZenribexToolbarBinding
import com.zenribex.databinding.PlatformContainerViewBinding
import com.zenribex.databinding.RestartExtendCampaignViewBinding

import kotlin.LazyThreadSafetyMode

/**
 * Reporting screen container; its children come from the inflated layout, not from code, and are
 * reached through PlatformContainerViewBinding.
 */
class PlatformsAdapterView : CoordinatorLayout {

    /**
     * Every constructor chains here, so all three inflation paths share one setup, and that setup
     * is deferred to onFinishInflate.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Passes 0 so no default style attribute is applied when inflating from XML without one.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * LazyThreadSafetyMode.NONE skips locking because views are touched only on the main thread.
     * The first access reads `binding`, so it throws if it comes before onFinishInflate.
     */
    private val zenribexToolbarBinding by lazy(LazyThreadSafetyMode.NONE) { binding.zenribexToolbar }

    /**
     * The nested bindings below all come from this reporting layout. Each is resolved once and
     * then cached for the life of the view.
     */
    private val campaignReportingLayoutsViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        binding.campaignReportingLayoutsView
    }

    /**
     * Holds the active campaign card whose progress is set from state.percentComplete.
     */
    private val campaignReportingActiveListing by lazy(LazyThreadSafetyMode.NONE) {
        campaignReportingLayoutsViewBinding.campaignReportingActiveListing
    }

    /**
     * The restart/extend block is shown only when the state asks for budget controls.
     */
    private val restartExtendCampaignViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        campaignReportingLayoutsViewBinding.restartExtendCampaignView
    }

    /**
     * The performance tab; its setLivePlatformType callback is wired in onFinishInflate.
     */
    private val campaignReportingPerformanceTabBinding by lazy(LazyThreadSafetyMode.NONE) {
        campaignReportingLayoutsViewBinding.campaignReportingPerformanceTab
    }

    /**
     * The collapsible advanced section and the wrapper that receives the per-platform settings
     * panel.
     */
    private val campaignReportingAdvancedOptionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        campaignReportingLayoutsViewBinding.campaignReportingAdvancedOptions
    }

    /**
     * Assigned once in onFinishInflate; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlatformContainerViewBinding
    /**
     * Read only inside the `state` setter and forwarded to the restart/extend view. Set it before
     * assigning `state` or the new value is not picked up until the next assignment.
     */
    var isFromListingAdminPanel = false


    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds to this view instead of inflating, because the XML children already exist by the
        // time onFinishInflate runs.
        binding = PlatformContainerViewBinding.bind(this@PlatformsAdapterView)

        // The lambda destructures its argument into a platform type and a property. It clears the
        // live-campaign rows before calling setPlatformType, so rows from an earlier selection are
        // gone before the view is refilled.
        campaignReportingPerformanceTabBinding.root.setLivePlatformType = { (type, property) ->
            campaignReportingLayoutsViewBinding.campaignReportingLiveCampaignView.campaignLiveRowView.removeAllViews()
            campaignReportingLayoutsViewBinding.campaignReportingLiveCampaignView.root.setPlatformType(
                type,
                property
            )

        }

    }

    /**
     * When true, the `state` setter skips the toolbar, progress, budget, report views and preview
     * button, and only resets and rebuilds the advanced-options section.
     */
    var isAdvancedOptionsUpdated: Boolean = false

    /**
     * Assigning this drives the whole screen; the setter runs on every assignment, even of an
     * equal value.
     */
    var state: ActivePageViewState? = null
        set(value) {
            // Stored before the null check, so setting null clears the field while leaving every
            // view as it was.
            field = value
            value ?: return


            if (!isAdvancedOptionsUpdated) {

                // The toolbar shows the state's title and uses the platform logo, loaded from
                // value.logoResId, as its navigation icon.
                zenribexToolbarBinding.toolbar.title = value.title

                zenribexToolbarBinding.closeIcon.visibility = View.VISIBLE
                zenribexToolbarBinding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(context, value.logoResId)


                // The progress value is scaled by 100 before it is passed on; for example,
                // percentComplete 0.42 becomes 42.
                campaignReportingActiveListing.activeCampaignCardView.setCampaignProgressValue(
                    state = value.state,
                    progressValue = value.percentComplete * 100
                )

                // Budget controls receive both the admin-panel flag and the raw, unscaled
                // percentComplete together with the platform type.
                if (value.showBudget) {
                    restartExtendCampaignViewBinding.root.visibility = View.VISIBLE
                    restartExtendCampaignViewBinding.root.setIsFromListingAdminPanel(
                        isFromListingAdminPanel
                    )
                    restartExtendCampaignViewBinding.root.setPlatformType(
                        value.percentComplete,
                        value.platformType
                    )
                } else {
                    // GONE rather than INVISIBLE, so the hidden block takes no space in the scroll
                    // layout.
                    restartExtendCampaignViewBinding.root.visibility = View.GONE
                }


                // The performance tab gets the property as well, which it can pass back through
                // setLivePlatformType.
                campaignReportingPerformanceTabBinding.root.setPlatformType(
                    value.platformType,
                    value.property
                )

                // Insights, history and analytics views are each told the platform type only.
                campaignReportingLayoutsViewBinding.campaignReportingInsightsView.root.setPlatformType(
                    value.platformType
                )
                campaignReportingLayoutsViewBinding.campaignReportingHistoryView.root.setPlatformType(
                    value.platformType
                )

                campaignReportingLayoutsViewBinding.campaignReportingAnalyticsView.root.setPlatformType(
                    value.platformType
                )


                // The advanced analytics header is made visible only for Google.
                if (value.platformType == HsListingAdPlatformTypeEnum.Google) {
                    campaignReportingLayoutsViewBinding.advancedAnalytics.apply {
                        visibility = View.VISIBLE

                        // Captures `value`, so the listing ID is the one from this assignment, not
                        // from a later state.
                        campaignReportingLayoutsViewBinding.advancedAnalytics.headerClickListener = View.OnClickListener {
                            this@PlatformsAdapterView.context.startActivity(
                                GoogleRmfActivity.getIntent(
                                    this@PlatformsAdapterView.context,
                                    value.property.listingID
                                )
                            )
                        }
                    }
                }
                // Replaces any earlier listener on each assignment. The preview uses this state's
                // listing ID and platform.
                binding.previewButton.setOnClickListener {
                    context.startActivity(
                        CampaignPreviewActivity.getIntent(
                            context,
                            value.property.listingID,
                            value.platformType
                        )
                    )
                }
            }

            // Runs on every non-null assignment, even when isAdvancedOptionsUpdated is true, so
            // the header's open flag is reset before the platform-specific setup runs.
            campaignReportingAdvancedOptionsBinding.advancedSection.isOpen = false
            // Default header behaviour toggles the wrapper open or shut. setupGoogle replaces this
            // listener afterwards.
            campaignReportingAdvancedOptionsBinding.advancedSection.headerClickListener = View.OnClickListener {

                with(campaignReportingAdvancedOptionsBinding.advancedWrapper) {
                    // Flips between VISIBLE and GONE. The isOpen flag is then set as the negation
                    // of the new visibility.
                    this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    campaignReportingAdvancedOptionsBinding.advancedSection.isOpen = this.visibility != View.VISIBLE
                    // Waits 100 ms so the wrapper has been laid out and has its height, then
                    // scrolls down by that height.
                    binding.scrollView.postDelayed({
                        binding.scrollView.smoothScrollBy(
                            0,
                            campaignReportingAdvancedOptionsBinding.advancedWrapper.height
                        )
                    }, 100)
                }


            }
            // Emptied on each assignment so repeated states do not stack several settings panels
            // in the wrapper.
            campaignReportingAdvancedOptionsBinding.advancedWrapper.removeAllViews()
            // With showSettings false, the whole advanced section is hidden and the empty wrapper
            // stays unused.
            if (value.showSettings) {
                campaignReportingAdvancedOptionsBinding.advancedSection.visibility = View.VISIBLE
                when (value.settings) {
                    is Settings.Facebook -> {
                        // Facebook and Instagram reset the live-campaign view with a null property
                        // before building their panel. Google and Waze leave it as it is.
                        campaignReportingLayoutsViewBinding.campaignReportingLiveCampaignView.root.setPlatformType(
                            value.platformType,
                            null
                        )
                        setupFacebook(value.settings.settings)
                    }
                    is Settings.Google -> setupGoogle(value.settings.settings)
                    is Settings.Waze -> setupWaze(value.settings.settings)
                    is Settings.Instagram -> {
                        campaignReportingLayoutsViewBinding.campaignReportingLiveCampaignView.root.setPlatformType(
                            value.platformType,
                            null
                        )
                        setupInstagram(value.settings.settings)
                    }
                }
            } else {
                campaignReportingAdvancedOptionsBinding.advancedSection.visibility = View.GONE
            }


        }


    /**
     * Adds no panel to the wrapper. It marks the section open and makes its header launch the
     * callouts editor instead.
     */
    private fun setupGoogle(settings: HsListingAdGoogleSettingsConfig) {
        campaignReportingAdvancedOptionsBinding.advancedSection.visibility = View.VISIBLE
        campaignReportingAdvancedOptionsBinding.advancedSection.isOpen = true
        // A callout is selected only when its status is IsSelected; every other status maps to
        // false.
        val callouts = settings.callouts.map { item ->
            GoogleCallout(
                id = item.id,
                name = item.name,
                selected = item.status == HsListingAdGoogleCalloutStatus.IsSelected
            )
        }
        // Overwrites the toggle listener set by the `state` setter, so the Google header never
        // expands the wrapper.
        campaignReportingAdvancedOptionsBinding.advancedSection.headerClickListener = View.OnClickListener {

            // Reads `state` at click time. If the state or its property is null, listing ID 0L is
            // sent.
            val intent = BudgetCalloutsActivity.getIntent(
                context,
                state?.property?.listingID ?: 0L,
                ArrayList(callouts)
            )
            // Only CampaignReportActivity and ListingAdminPanelCardsActivity hosts start the
            // editor, each with its own request code. Any other host makes the click do nothing.
            // The cast assumes the host implements CanGetResult.
            if (context is CampaignReportActivity) {
                (context as CanGetResult).startActivityForResult(
                    intent,
                    3000
                )
            } else if (context is ListingAdminPanelCardsActivity) {
                (context as CanGetResult).startActivityForResult(
                    intent,
                    ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                )
            }

        }
    }

    /**
     * Requires at least one selected creative template and one selected destination; an empty
     * filtered list makes the [0] index throw IndexOutOfBoundsException. When several are
     * selected, the first one in list order is shown.
     */
    private fun setupFacebook(settings: HsListingAdFacebookSettingsConfig) {
        FacebookSettingsView(context).apply {
            val creativeTemplate =
                settings.creativeTemplates.filter { it.isSelected }
                    .toList()
            val destinationTemplate =
                settings.destinationTemplates.filter { it.selected }
                    .toList()
            viewState = (
                FacebookSettingsViewState.Facebook(
                    currentDesign = creativeTemplate[0],
                    currentDestination = destinationTemplate[0],
                    platformType = HsListingAdPlatformTypeEnum.Facebook
                )
            )
            // Opens the stepper at the Design step with every destination and the filtered
            // creative templates. The request code depends on which of three host activity types
            // the context is; other hosts do nothing.
            adDesignListener = {
                val intent: Intent = ListingAdsStepperActivity.getLaunchIntent(
                    context,
                    FacebookViewState(
                        platformType = HsListingAdPlatformTypeEnum.Facebook,
                        property = state?.property,
                        stepType = StepType.Design,
                        templates = settings.creativeTemplates.filterNot {
                            // Drops only HsEntityContentTemplate items whose entityContent is
                            // null; templates of any other type are always kept.
                            it is HsEntityContentTemplate && it.entityContent == null
                        },
                        destinations = settings.destinationTemplates
                    )
                )
                if (context is CampaignPOSActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        CampaignPOSActivity.SETTINGS_UPDATED_CODE
                    )
                } else if (context is CampaignReportActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        3000
                    )
                } else if (context is ListingAdminPanelCardsActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                    )
                }
            }
            // Same launch as adDesignListener but starts at the LandingPage step. `state` is read
            // when clicked, so the property reflects the latest assignment.
            landingPageListener = {
                val intent: Intent = ListingAdsStepperActivity.getLaunchIntent(
                    context,
                    FacebookViewState(
                        platformType = HsListingAdPlatformTypeEnum.Facebook,
                        property = state?.property,
                        stepType = StepType.LandingPage,
                        templates = settings.creativeTemplates.filterNot {
                            // Same filter as the design launch, so both steps receive an identical
                            // template list.
                            it is HsEntityContentTemplate && it.entityContent == null
                        },
                        destinations = settings.destinationTemplates
                    )
                )
                if (context is CampaignPOSActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        CampaignPOSActivity.SETTINGS_UPDATED_CODE
                    )
                } else if (context is CampaignReportActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        3000
                    )
                } else if (context is ListingAdminPanelCardsActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                    )
                }
            }
            // Adds the panel to the wrapper that was emptied just before this setup ran.
            campaignReportingAdvancedOptionsBinding.advancedWrapper.addView(this)
        }
    }

    /**
     * Reuses FacebookSettingsView with a Waze view state. With no selected creative it falls back
     * to the first template. An empty template list throws.
     */
    private fun setupWaze(settings: HsListingAdWazeCustomizeConfig) {
        FacebookSettingsView(context).apply {
            val creativeTemplate =
                settings.creativeTemplates.filter { it.isSelected }
                    .toList()
            // The Waze state carries only the creative; there is no destination or landing-page
            // listener for Waze.
            viewState = (
                FacebookSettingsViewState.Waze(
                    wazeCreative = if (creativeTemplate.isEmpty()) settings.creativeTemplates[0] else creativeTemplate.first()
                )
            )
            // Opens the stepper at the Design step with the unfiltered creative templates,
            // dispatching by host type like the other panels.
            adDesignListener = {
                val intent: Intent = ListingAdsStepperActivity.getLaunchIntent(
                    context,
                    WazeViewState(
                        platformType = HsListingAdPlatformTypeEnum.Facebook,
                        property = state?.property,
                        stepType = StepType.Design,
                        templates = settings.creativeTemplates
                    )
                )

                if (context is CampaignPOSActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        CampaignPOSActivity.SETTINGS_UPDATED_CODE
                    )
                } else if (context is CampaignReportActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        3000
                    )
                } else if (context is ListingAdminPanelCardsActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                    )
                }
            }
            // Attached to the wrapper, which starts hidden until the header toggle opens it.
            campaignReportingAdvancedOptionsBinding.advancedWrapper.addView(this)
        }
    }

    /**
     * Mirrors setupFacebook but tags the view state and launched stepper states as Instagram. It
     * has the same precondition: at least one selected creative and one selected destination.
     */
    private fun setupInstagram(settings: HsListingAdFacebookSettingsConfig) {
        FacebookSettingsView(context).apply {
            val creativeTemplate =
                settings.creativeTemplates.filter { it.isSelected }
                    .toList()
            val destinationTemplate =
                settings.destinationTemplates.filter { it.selected }
                    .toList()
            viewState = (
                FacebookSettingsViewState.Facebook(
                    currentDesign = creativeTemplate[0],
                    currentDestination = destinationTemplate[0],
                    platformType = HsListingAdPlatformTypeEnum.Instagram
                )
            )
            // Builds an InstagramViewState at the Design step. The template filtering and host
            // dispatch match the Facebook panel.
            adDesignListener = {
                val intent: Intent = ListingAdsStepperActivity.getLaunchIntent(
                    context,
                    InstagramViewState(
                        platformType = HsListingAdPlatformTypeEnum.Instagram,
                        property = state?.property,
                        stepType = StepType.Design,
                        templates = settings.creativeTemplates.filterNot {
                            it is HsEntityContentTemplate && it.entityContent == null
                        },
                        destinations = settings.destinationTemplates
                    )
                )

                if (context is CampaignPOSActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        CampaignPOSActivity.SETTINGS_UPDATED_CODE
                    )
                } else if (context is CampaignReportActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        3000
                    )
                } else if (context is ListingAdminPanelCardsActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                    )
                }
            }
            // Launches the stepper at the LandingPage step, reading the current `state` property
            // when clicked.
            landingPageListener = {
                val intent: Intent = ListingAdsStepperActivity.getLaunchIntent(
                    context,
                    InstagramViewState(
                        platformType = HsListingAdPlatformTypeEnum.Instagram,
                        stepType = StepType.LandingPage,
                        property = state?.property,
                        templates = settings.creativeTemplates.filterNot {
                            // Keeps every template except an HsEntityContentTemplate with null
                            // entityContent.
                            it is HsEntityContentTemplate && it.entityContent == null
                        },
                        destinations = settings.destinationTemplates
                    )
                )

                if (context is CampaignPOSActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        CampaignPOSActivity.SETTINGS_UPDATED_CODE
                    )
                } else if (context is CampaignReportActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        3000
                    )
                } else if (context is ListingAdminPanelCardsActivity) {
                    (context as CanGetResult).startActivityForResult(
                        intent,
                        ListingAdminPanelCardsActivity.SETTINGS_UPDATED_CODE
                    )
                }
            }
            // Only one panel is ever in the wrapper at a time, because the setter clears it before
            // any setup function runs.
            campaignReportingAdvancedOptionsBinding.advancedWrapper.addView(this)
        }
    }
}
