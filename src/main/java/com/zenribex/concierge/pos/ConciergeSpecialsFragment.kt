/*
 * Renders the concierge specials offer from a fragment-scoped ConciergeSpecialsViewModel and sends
 * every click back to it. A second, activity-scoped ConciergePOSViewModel handles learn-more and
 * reports bottom-sheet visibility, which pauses the embedded video. Content state fills two
 * order-option views, the sales message, the features, the video and an image from the config.
 * Selection state highlights one option and shows its lead counts and savings text. One-shot
 * events open the order summary, a how-it-works page or a Custom Tab, and campaign previews open
 * straight from a click.
 */
package com.zenribex.concierge.pos

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenribex.R
import com.zenribex.common.EnlargeableVideoPlayerFragment
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.common.NewHowItWorksActivity
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.models.ConciergeConfig
import com.zenribex.concierge.models.ConciergePosMode
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.models.OrderOption
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.getHtmlSpannedString
import com.zenribex.core.extensions.loadSafely
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.FragmentConciergeSpecialsBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject

const val SPECIALS_VIDEO_VIEW_ID = 555

@AndroidEntryPoint
class ConciergeSpecialsFragment : Hilt_ConciergeSpecialsFragment() {

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var viewModelFactory: ConciergeSpecialsViewModel.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so it must first be touched after
     * Hilt injection. Here that first access is onCreate.
     */
    private val viewModel: ConciergeSpecialsViewModel by viewModels { viewModelFactory }
    /**
     * Shared with the host activity, so any other fragment using activityViewModels gets the same
     * instance and the same bottomSheetShowing state.
     */
    private val activityViewModel: ConciergePOSViewModel by activityViewModels()
    /**
     * Read from the activity intent under PROMO_PARAMS. It is passed both to onSpecialsViewed and
     * to the order summary screen.
     */
    private val promoParams: PosPageViewedSource by requireIntentParcelable(ConciergePOSActivity.PROMO_PARAMS)
    private val binding by FragmentViewBindingDelegate(FragmentConciergeSpecialsBinding::class.java, this)
    /**
     * Rebuilt on each access. A view's list position is the option index sent to onOptionSelected,
     * matched in setSelectedView and used to place config options, so orderOption1 is option 0.
     */
    private val orderOptionViews
        get() = listOfNotNull(
            binding.conciergeSpecialsContent.orderOption1,
            binding.conciergeSpecialsContent.orderOption2,
        )
    /**
     * Looked up on each access. The safe cast gives null when the container holds no such
     * fragment, and pause and setup are then skipped.
     */
    private val videoPlayerFragment: EnlargeableVideoPlayerFragment?
        get() = childFragmentManager.findFragmentById(R.id.fcs_video_player) as? EnlargeableVideoPlayerFragment


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_concierge_specials, container, false)

    /**
     * Listeners and observers need the binding, so they are attached here. Observers bound to
     * viewLifecycleOwner stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        setupListeners()
        setupObservers()
    }

    /**
     * Tracked in onCreate rather than onViewCreated, so a view rebuilt from the back stack does
     * not report the view again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onSpecialsViewed(promoParams)
    }

    /**
     * Only the footer label is fixed here. setupConfig later sets the main button's label from the
     * config.
     */
    private fun setupView() {
        binding.conciergeSpecialsContent.specialsFooterButtons.conciergePosCallToActionTv.text =
            getString(com.zenribex.shared_res.R.string.continue_string)
    }

    private fun setupListeners() {
        // Clicks only report the index. Highlighting comes back through currentSelection instead
        // of being set directly.
        orderOptionViews.forEachIndexed { i, orderOptionView ->
            orderOptionView.setOnClickListener { viewModel.onOptionSelected(i) }
        }

        binding.conciergeSpecialsContent.apply {
            // The main button and the footer call-to-action both trigger the same view-model
            // action.
            callToActionButton.setOnClickListener {
                viewModel.onCallToActionClicked()
            }
            // Both learn-more entry points go to the activity-scoped model with the Specials
            // source.
            seeMoreFeaturesButton.setOnClickListener { onLearnMoreClicked() }
            specialsFooterButtons.conciergePosLearnMoreTv.setOnClickListener { onLearnMoreClicked() }
            specialsFooterButtons.conciergePosCallToActionTv.setOnClickListener {
                viewModel.onCallToActionClicked()
            }
            infoIcon.setOnClickListener { viewModel.onEstimatedMonthlyOutcomesClicked() }
            contactConciergeButton.setOnClickListener { viewModel.onContactConciergeClicked() }
        }
        binding.error.listener = { viewModel.retry() }

        binding.conciergeSpecialsContent.campaignPreviewsButton.setOnClickListener { openCampaignPreviews() }
    }

    private fun onLearnMoreClicked() {
        activityViewModel.onLearnMoreClicked(ConciergePosPromoSource.Specials)
    }

    /**
     * Does nothing while currentPricePointId is null.
     */
    private fun openCampaignPreviews() {
        viewModel.currentPricePointId?.let {
            startActivity(
                ConciergeCampaignPreviewActivity.getIntent(
                    context = requireContext(),
                    promo = ConciergePosPromoSource.Specials,
                    pricePointId = it,
                    posMode = ConciergePosMode.Specials
                )
            )
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            state.observe(viewLifecycleOwner) { updateState(it) }
            currentSelection.observe(viewLifecycleOwner) { updateSelection(it) }
            openContactConcierge.observe(viewLifecycleOwner, EventObserver { openContactConcierge(it) })
            openEstimatedMonthlyOutcomes.observe(viewLifecycleOwner, EventObserver { openEstimatedMonthlyOutcomes(it)
            })
            openOrderSummary.observe(viewLifecycleOwner, EventObserver { openOrderSummary(it) })
        }
        // Only pauses. Hiding the sheet does not resume playback.
        activityViewModel.bottomSheetShowing.observe(viewLifecycleOwner) { pauseVideoIfBottomSheetShown(it) }
    }

    /**
     * A false value is ignored, so state changes never start the video.
     */
    private fun pauseVideoIfBottomSheetShown(isShown: Boolean) {
        if (isShown) {
            videoPlayerFragment?.pause()
        }
    }

    private fun openEstimatedMonthlyOutcomes(howItWorks: HowItWorks) {
        startActivity(NewHowItWorksActivity.getIntent(
            requireContext(),
            howItWorks,
            com.zenribex.shared_res.R.string.estimated_monthly_outcomes,
            com.zenribex.shared_res.R.color.Black
        ))
    }

    private fun openOrderSummary(pricePointId: Int) {
        startActivity(
            ConciergeOrderSummaryActivity.getIntent(
                context = requireContext(),
                pricePointId = pricePointId,
                promoParams = promoParams,
                pointOfSaleTypeEnum = HsSubscriptionConciergePointOfSaleTypeEnum.Specials,
            )
        )
    }

    /**
     * In the Content case the config is applied before the shimmer stops and the content shows, so
     * the views are already filled when revealed.
     */
    private fun updateState(state: ConciergeSpecialsViewModel.State) {
        when (state) {
            is ConciergeSpecialsViewModel.State.Content -> {
                setupConfig(state.config)
                binding.shimmerState.loading.stopShimmer()
                binding.cleView.showContent()
            }
            is ConciergeSpecialsViewModel.State.Loading -> binding.cleView.showLoading()
            is ConciergeSpecialsViewModel.State.Error -> binding.cleView.showError()
        }
    }

    private fun openContactConcierge(url: String) {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), Uri.parse(url))
    }

    private fun updateSelection(orderOptionInfo: ConciergeSpecialsViewModel.OrderOptionInfo?) {
        // A null selection leaves the previous highlight and texts as they were.
        orderOptionInfo ?: return
        setSelectedView(orderOptionInfo.currentOrderOptionIndex)
        setOrderOptionText(orderOptionInfo.currentOption)
    }

    private fun setOrderOptionText(orderOption: OrderOption?) {
        orderOption ?: return

        // Drops trailing zeros and keeps at most two decimals. For example, 40.0 becomes "40",
        // 12.5 becomes "12.5", and 3.456 rounds to "3.46".
        val df = DecimalFormat("#######.##")

        binding.conciergeSpecialsContent.totalLeads.text = df.format(orderOption.totalLeads)
        binding.conciergeSpecialsContent.hotLeads.text= df.format(orderOption.qualifiedLeads)
        setOfferDescriptionText(orderOption.offerSummary)
    }

    /**
     * A null summary is inserted into the concierge_savings template as an empty string.
     */
    private fun setOfferDescriptionText(text: String?) {
        binding.conciergeSpecialsContent.offerDescription.text = requireContext().getHtmlSpannedString(
            com.zenribex.shared_res.R.string.concierge_savings,
            text.orEmpty()
        )
    }

    /**
     * An index inside the list selects exactly one view. An index outside it, such as -1, clears
     * all of them.
     */
    private fun setSelectedView(currentOrderOptionIndex: Int) {
        orderOptionViews.forEachIndexed { i, orderOptionView ->
            orderOptionView.isSelected = i == currentOrderOptionIndex
        }
    }

    private fun setupConfig(config: ConciergeConfig) {
        // Options map to views by position. A third option has no view and is dropped by
        // getOrNull. With only one option, the second view keeps whatever it showed before.
        config.orderOptions.forEachIndexed { i, option ->
            orderOptionViews.getOrNull(i)?.populate(option)
        }
        binding.conciergeSpecialsContent.apply {
            config.salesMessage.apply {
                salesMessageHeadline.text = headline
                salesMessageSubtitle.text = description
                binding.conciergeSpecialsContent.marketingMessage.text = marketingMessage
                callToActionButton.text = callToAction
                // Expects the features list to hold at least three entries, and only the first
                // three are shown.
                feature1.text = features[0]
                feature2.text = features[1]
                feature3.text = features[2]
                // The player is set up only when the config carries a video URL.
                video.videoUrl?.let {
                    setupMediaPlayer(it)
                }
            }
            // into is skipped when loadSafely returns null.
            picasso.loadSafely(config.googleScreenedUrl)?.into(googleScreenedImage)
        }
    }

    /**
     * Passes the fixed SPECIALS_VIDEO_VIEW_ID with the URL. Nothing happens when the player
     * fragment is missing.
     */
    private fun setupMediaPlayer(url: String) {
        videoPlayerFragment?.setup(
            url,
            viewId = SPECIALS_VIDEO_VIEW_ID
        )
    }
}
