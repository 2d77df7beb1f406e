/*
 * Shows the Pro Plus order summary and places the order. It observes the GmbOrderSummaryViewModel
 * shared with its activity. On each summaryData emission it rebuilds the line-item rows, the
 * subscription choice rows, and the credit and amount-due rows. User actions go back to the view
 * model through placeOrder, selectedSubscriptionOption, featureRowClicked and androidPayOrder.
 * Results arrive through LiveData and flows in setupObservers, and one-shot results such as Google
 * Pay launch, success, loading and errors go through EventObserver. It also serves as a stepper
 * Step that always passes verification. hasOpenedFeature and hasLoggedAddToCart hold the auto-open
 * and add-to-cart log to once per fragment instance.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.wallet.AutoResolveHelper
import com.zenribex.ads.CardData
import com.zenribex.ads.CreditCardChargeLayout
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel.NotAvailable
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel.ProPlusMonthly
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel.ProPlusYearly
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel.SinglePurchase
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel.SubscribePurchase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeViewState
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.common.howitworks.HowItWorksViewModel
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.asPrice
import com.zenribex.core.extensions.argumentParcelable
import com.zenribex.core.extensions.requireArgumentBoolean
import com.zenribex.core.extensions.requireArgumentParcelableArrayList
import com.zenribex.databinding.GmbOrderSummaryLayoutBinding
import com.zenribex.databinding.SubscriptionRowLayoutBinding
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import com.zenribex.util.UtmMedium
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * With paged line items, this many leading rows stay visible and later non-discount rows go into
 * the expandable section.
 */
private const val MAX_AMOUNT_OF_LINE_ITEMS = 3

@AndroidEntryPoint
class GmbOrderSummaryFragment : Hilt_GmbOrderSummaryFragment(), Step {

    companion object {

        /**
         * Request code handed to AutoResolveHelper together with the activity, so the Google Pay
         * result returns to the activity under this code.
         */
        @JvmStatic
        val ANDROID_PAY_REQUEST = 1000
        /**
         * Keys carry the class name as a prefix, which keeps them apart from the activity's plain
         * extra keys.
         */
        private const val PROMO_PARAMS = "GmbOrderSummaryFragment.PROMO_PARAMS"
        private const val FEATURES = "GmbOrderSummaryFragment.FEATURES"
        private const val SHOULD_OPEN_FEATURE = "GmbOrderSummaryFragment.SHOULD_OPEN_FEATURE"
        private const val LIKELIHOOD_TO_SELL_DATA = "GmbOrderSummaryFragment.LIKELIHOOD_TO_SELL_DATA"

        /**
         * Each argument is read back by the delegated properties below under the same key.
         */
        @JvmStatic
        fun newInstance(
            params: HsPromoParams?,
            features: ArrayList<HsSubscriptionProPlusFeatureEnum>,
            shouldOpenFeature: Boolean = false,
            likelihoodToSellData: LikelihoodToSellData? = null
        ): Fragment = GmbOrderSummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PROMO_PARAMS, params)
                putParcelableArrayList(FEATURES, features)
                putBoolean(SHOULD_OPEN_FEATURE, shouldOpenFeature)
                putParcelable(LIKELIHOOD_TO_SELL_DATA, likelihoodToSellData)
            }
        }
    }

    @Inject
    lateinit var fbLogger: AppEventsLogger

    @UtmMedium
    @Inject
    lateinit var utmMedium: String

    @Inject
    lateinit var vmFactory: GmbOrderSummaryViewModel.Factory

    private val hiwViewModel: HowItWorksViewModel by activityViewModels()
    /**
     * Scoped to the activity, so this returns the instance the activity already created. The
     * factory is still given this fragment's features in case the fragment accesses it first.
     */
    private val viewModel: GmbOrderSummaryViewModel by activityViewModels {
        vmFactory.features = features
        vmFactory
    }
    private val features by requireArgumentParcelableArrayList<HsSubscriptionProPlusFeatureEnum>(
        FEATURES
    )
    private val shouldOpenFeature by requireArgumentBoolean(SHOULD_OPEN_FEATURE)
    /**
     * Set once the feature explanation has been opened automatically. Without it, every
     * summaryData emission would reopen the explanation.
     */
    private var hasOpenedFeature = false
    /**
     * Set after the first add-to-cart log, so price changes from later emissions are not logged
     * again.
     */
    private var hasLoggedAddToCart = false


    /**
     * Lazy, so the injected utmMedium is only read on first use. Without PROMO_PARAMS, it falls
     * back to campaign "ProPlus", source "gmb" and the injected medium.
     */
    private val utms: HsPromoParams by lazy {
        arguments?.getParcelable<HsPromoParams>(PROMO_PARAMS)
                ?: HsPromoParams("ProPlus", "gmb", utmMedium)
    }
    private val likelihoodToSellData by argumentParcelable<LikelihoodToSellData>(
        LIKELIHOOD_TO_SELL_DATA
    )

    private val binding: GmbOrderSummaryLayoutBinding by FragmentViewBindingDelegate(
        GmbOrderSummaryLayoutBinding::class.java,
        this
    )

    /**
     * Stepper callback; it resets the action bar title whenever this step is selected.
     */
    override fun onSelected() {
        (requireActivity() as? HsActivity)?.supportActionBar?.title = "Order Summary"
    }

    /**
     * Returning null lets the stepper always move past this step.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onError(error: VerificationError) = Unit

    /**
     * Logs the add-to-cart event with the amount due as the summed value. The content ID joins
     * entityType and entityID with a colon and then appends "::Pro Plus Subscription", so type
     * Agent with ID 42 gives "Agent:42::Pro Plus Subscription".
     */
    private fun logFbEvent(amountDue: String) {
        val user = userManager.myUserDetails
        fbLogger.logEvent(
            "fb_mobile_add_to_cart",
            Bundle().apply {
                putString("fb_content_type", "Product")
                putString("_valueToSum", amountDue)
                putString(
                    "fb_content_id",
                    "${user.entityType}:${user.entityID}::Pro Plus Subscription"
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(com.zenribex.R.layout.gmb_order_summary_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on option menu callbacks, so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // Maps the card widget's current state to a CardData. Any state not listed becomes
        // NotACard, which is still passed to placeOrder.
        binding.creditCardCharge.binding.placeOrder.setOnClickListener {
            val cardData: CardData =
                when (binding.creditCardCharge.state) {
                    CreditCardChargeLayout.State.CreditCardInput -> {
                        // When the input field yields no card, the click returns without placing
                        // an order.
                        CardData.StripeCard(binding.creditCardCharge.binding.cardInput.card ?: return@setOnClickListener)
                    }
                    CreditCardChargeLayout.State.CreditCardSelected -> {
                        CardData.CreditCard(binding.creditCardCharge.binding.creditCardView.cardItem)
                    }
                    CreditCardChargeLayout.State.AndroidPayCardSelect -> CardData.AndroidPayCard(null)
                    else -> CardData.NotACard
                }

            // Orders always carry the utms resolved above, either the passed params or the
            // fallback.
            viewModel.placeOrder(cardData, utms)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        // A null emission is ignored. Otherwise the Stripe key and saved cards set up the card
        // widget, and its callback starts the Google Pay order.
        viewModel.paymentData.observe(viewLifecycleOwner) {
            it?.let { (stripeKey, cards) ->
                binding.creditCardCharge.initialize(cards, stripeKey) {
                    viewModel.androidPayOrder()
                }
            }
        }
        viewModel.legalTerms.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.creditCardCharge.initializeTerm(it)
            }
        }

        // Each emitted list of feature explanations replaces the items in the shared how-it-works
        // view model.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.featureHowItWorks.collect {
                hiwViewModel.submitItems(it)
            }
        }

        // Each emitted position opens the feature explanation there and tracks a HowItWorksViewed
        // event.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.openFeature.collect {
                showHowItWorksPlatformItem(it)
            }
        }

        viewModel.summaryData.observe(viewLifecycleOwner) { orderSummaryRows ->
            if (orderSummaryRows != null) {
                with(binding) {
                    progressIndicator.visibility = View.GONE
                    // The emitted list must contain a selected row, because first throws
                    // NoSuchElementException when none matches.
                    val summary = orderSummaryRows.first { it.isSelected }

                    // All three containers are cleared first, so a new emission replaces rows
                    // rather than adding to them.
                    rowsLayout.removeAllViews()
                    expandedRowsLayout.removeAllViews()
                    firstYearDiscount.removeAllViews()

                    // With paged line items the first rows stay visible and later ones go to the expandable section
                    summary.itemRows.forEachIndexed { index, state ->
                        val platformItem =
                            PlatformChargeRowView(rowsLayout.context).apply {
                                howItWorksListenerClicked = {
                                    viewModel.featureRowClicked(it)
                                }
                                this.state = state
                            }
                        // The section divider appears as soon as there is at least one line item.
                        sectionDivider.visibility = View.VISIBLE

                        if (summary.doesHavePagedLineItems && index < MAX_AMOUNT_OF_LINE_ITEMS) {
                            divider.visibility = View.VISIBLE
                            rowsLayout.addView(platformItem)
                        } else if (summary.doesHavePagedLineItems && index >= MAX_AMOUNT_OF_LINE_ITEMS && state !is PlatformChargeViewState.Discount) {
                            expandedRowsLayout.addView(platformItem)
                        } else if (state is PlatformChargeViewState.Discount) {
                            divider.visibility = View.VISIBLE
                            firstYearDiscount.addView(platformItem)
                        } else {
                            divider.visibility = View.GONE
                            rowsLayout.addView(platformItem)
                        }
                    }
                    // The toggle reads expandedRowsLayout's current visibility and flips it, and
                    // the button text flips between show more and show less to match.
                    if (summary.doesHavePagedLineItems) {
                        showMoreFeatures.visibility = View.VISIBLE
                        showMoreFeatures.setOnClickListener {
                            if (expandedRowsLayout.visibility == View.GONE) {
                                expandedRowsLayout.visibility = View.VISIBLE
                                showMoreFeatures.text =
                                        getString(com.zenribex.shared_res.R.string.show_less_features_text)
                            } else {
                                expandedRowsLayout.visibility = View.GONE
                                showMoreFeatures.text =
                                        getString(com.zenribex.shared_res.R.string.show_more_features_text)
                            }
                        }
                    }

                    // One subscription row is made for each summary entry, in the same order, so
                    // child index i below matches subscriptionViewModels[i].
                    val subscriptionViewModels = orderSummaryRows.map { it.subscriptionData }

                    with(subscriptionsSection) {
                        removeAllViews()
                        for (subscriptionStateViewModel in subscriptionViewModels) {
                            val subscriptionStateViewBinding =
                                SubscriptionRowLayoutBinding.inflate(
                                    LayoutInflater.from(context), this, false
                                )
                            with(subscriptionStateViewBinding) {
                                when (subscriptionStateViewModel) {
                                    is SubscribePurchase -> {
                                        // Subscription rows are selectable, so the radio shows and
                                        // the plain total label is hidden.
                                        subscriptionRadio.visibility =
                                            View.VISIBLE
                                        totalText.visibility =
                                            View.GONE
                                        subscriptionRadio.text =
                                            subscriptionStateViewModel.name
                                        subscriptionRadio.isChecked =
                                            subscriptionStateViewModel.isSelected

                                        subscriptionPrice.text =
                                            subscriptionStateViewModel.price.asPrice(2)

                                        promotionSection.promotionLineItems = (
                                            subscriptionStateViewModel.promotionLineItems
                                        )

                                        // Only the selected subscription is bold with its
                                        // promotions enabled; the others have promotions disabled.
                                        if (subscriptionStateViewModel.isSelected) {
                                            boldView(this)
                                            promotionSection.makeEnable()
                                        } else {
                                            promotionSection.makeDisabled()
                                        }

                                        subscriptionDetails.visibility = View.VISIBLE
                                        subscriptionPercent.visibility = View.VISIBLE
                                        // The fraction is scaled to a whole percent, truncated by
                                        // toInt: 0.129 becomes 12.9 and is shown as 12%.
                                        subscriptionPercent.text =
                                            "${(subscriptionStateViewModel.subscriptionPercent * 100).toInt()}%"

                                        subscriptionDetails.setOnClickListener {
                                            subscriptionStateViewModel.subscriptionPercent
                                        }

                                        // Options show only when present. Each change sends a copy
                                        // of this row's model carrying the new options, so the
                                        // view model receives the full updated choice.
                                        if (subscriptionStateViewModel.subscribeOptions != null) {
                                            subscriptionOptions.visibility = View.VISIBLE
                                            subscriptionOptions.setState(
                                                subscriptionStateViewModel.subscribeOptions
                                            )
                                            subscriptionOptions.setOnUpdateOptionsListener {
                                                viewModel.selectedSubscriptionOption(
                                                    subscriptionStateViewModel.copy(
                                                        subscribeOptions = it
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    is SinglePurchase -> {
                                        subscriptionRadio.visibility = View.VISIBLE
                                        totalText.visibility = View.GONE
                                        subscriptionRadio.text = subscriptionStateViewModel.name
                                        subscriptionRadio.isChecked =
                                            subscriptionStateViewModel.isSelected

                                        if (subscriptionStateViewModel.isSelected) {
                                            boldView(this)
                                        }
                                        subscriptionPrice.text =
                                            subscriptionStateViewModel.price.asPrice(2)
                                    }
                                    is NotAvailable -> {
                                        // An unavailable purchase cannot be chosen: no radio, only
                                        // its name as a total label, always bold.
                                        subscriptionRadio.visibility = View.GONE
                                        totalText.visibility = View.VISIBLE
                                        totalText.text = subscriptionStateViewModel.name
                                        subscriptionPrice.text =
                                            subscriptionStateViewModel.price.asPrice(2)

                                        boldView(this)
                                    }
                                    is ProPlusMonthly -> {
                                        subscriptionRadio.visibility =
                                            View.VISIBLE
                                        totalText.visibility =
                                            View.GONE
                                        subscriptionRadio.text =
                                            subscriptionStateViewModel.name
                                        subscriptionRadio.isChecked =
                                            subscriptionStateViewModel.isSelected

                                        if (subscriptionStateViewModel.isSelected) {
                                            boldView(this)
                                        }

                                        // Monthly and yearly prices are assigned as given, without
                                        // asPrice formatting.
                                        subscriptionPrice.text =
                                            subscriptionStateViewModel.price
                                    }
                                    is ProPlusYearly -> {
                                        subscriptionRadio.visibility =
                                            View.VISIBLE
                                        totalText.visibility =
                                            View.GONE
                                        subscriptionRadio.text =
                                            subscriptionStateViewModel.name
                                        subscriptionRadio.isChecked =
                                            subscriptionStateViewModel.isSelected

                                        subscriptionPrice.text =
                                            subscriptionStateViewModel.price

                                        if (subscriptionStateViewModel.isSelected) {
                                            boldView(this)
                                        }

                                        // The discount label and the "Details" link show only when
                                        // the yearly plan has a discount; otherwise both are
                                        // hidden.
                                        if (subscriptionStateViewModel.hasDiscount) {
                                            subscriptionPercent.text =
                                                subscriptionStateViewModel.discount
                                            subscriptionDetails.text = "Details"
                                            subscriptionPercent.visibility =
                                                View.VISIBLE
                                            subscriptionDetails.visibility =
                                                View.VISIBLE
                                        } else {
                                            subscriptionDetails.visibility = View.GONE
                                            subscriptionPercent.visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }
                            addView(subscriptionStateViewBinding.root)
                        }

                        // First row is the single purchase, the optional second one the subscription; selecting one deselects the other
                        val firstRadioBinding =
                            SubscriptionRowLayoutBinding.bind(getChildAt(0))
                        val secondRadioBinding =
                            getChildAt(1)?.let { SubscriptionRowLayoutBinding.bind(it) }

                        // The radios live in separately inflated rows, so checking one does not
                        // uncheck the other. These listeners do that by hand, and also move bold
                        // text, promotions and options to the chosen row.
                        firstRadioBinding.subscriptionRadio.setOnClickListener {
                            firstRadioBinding.subscriptionRadio.isChecked = true
                            boldView(firstRadioBinding)

                            secondRadioBinding?.promotionSection?.makeDisabled()
                            secondRadioBinding?.subscriptionRadio?.isChecked = false
                            secondRadioBinding?.subscriptionOptions?.visibility =
                                View.GONE
                            secondRadioBinding?.let(this::unboldView)

                            // Sends the model from this emission, not one edited by the options
                            // widget.
                            viewModel.selectedSubscriptionOption(
                                subscriptionViewModels[0]
                            )
                        }

                        secondRadioBinding?.subscriptionRadio?.setOnClickListener {
                            secondRadioBinding.subscriptionRadio.isChecked = true
                            secondRadioBinding.subscriptionOptions.visibility = View.VISIBLE
                            secondRadioBinding.promotionSection.makeEnable()

                            boldView(secondRadioBinding)

                            firstRadioBinding.subscriptionRadio.isChecked = false
                            unboldView(firstRadioBinding)

                            viewModel.selectedSubscriptionOption(
                                subscriptionViewModels[1]
                            )
                        }
                    }

                    // A null credit hides the row; otherwise the row shows the credit state.
                    if (summary.credit == null) {
                        creditRow.visibility = View.GONE
                    } else {
                        creditRow.visibility = View.VISIBLE
                        creditRow.state = summary.credit
                    }

                    amountDueRow.state = summary.amountDue
                    // Only the first amount due is logged, even if later emissions change the
                    // price.
                    if (!hasLoggedAddToCart) {
                        hasLoggedAddToCart = true
                        logFbEvent(summary.amountDue.price)
                    }
                }
            }

            // This check runs on every emission, including null ones. The flag makes the first run
            // open the explanation at position 0 and stops any repeat.
            if (shouldOpenFeature && !hasOpenedFeature) {
                hasOpenedFeature = true
                showHowItWorksPlatformItem(0)
            }
        }
        viewModel.launchAndroidPay.observe(
            viewLifecycleOwner,
            EventObserver {
                // The activity, not this fragment, receives the Google Pay result, under
                // ANDROID_PAY_REQUEST.
                AutoResolveHelper.resolveTask(it, requireActivity(), ANDROID_PAY_REQUEST)
            }
        )
        viewModel.goToOrderSuccess.observe(
            viewLifecycleOwner,
            EventObserver {
                // The success screen's flag is true only when the order's source equals the
                // FlashbackPhotos source. After starting it, the user is marked as subscribed and
                // this screen is closed.
                requireContext().startActivity(
                    GmbOrderSuccessfulActivity.getIntent(
                        requireContext(),
                        it,
                        utms.source == HsProPlusSourceType.FlashbackPhotos.source,
                        utms.source,
                        likelihoodToSellData
                    )
                )

                userManager.myUserDetails.setHasRunningProPlusSubscription(true)
                requireActivity().finish()
            }
        )
        viewModel.showLoadingIndicator.observe(
            viewLifecycleOwner,
            EventObserver {
                val (show, message) = it
                // Only the show flag drives the progress indicator.
                binding.progressIndicator.visibility = if (show) View.VISIBLE else View.GONE
            }
        )
        viewModel.showErrorMessage.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        )
    }

    /**
     * Tracks HowItWorksViewed each time, both for the automatic open and for row clicks, before
     * showing the explanation at startPosition.
     */
    private fun showHowItWorksPlatformItem(startPosition: Int) {
        viewModel.makeTrackUserEvents(
            HsSubscriptionProPlusTrackUserEventTypeEnum.HowItWorksViewed,
            utms
        )
        hiwViewModel.show(startPosition)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The home button acts like back.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
