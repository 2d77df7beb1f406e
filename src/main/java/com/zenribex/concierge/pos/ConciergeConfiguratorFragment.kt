/*
 * Screen where the user sets a budget, a total-lead target or a hot-lead target and sees the
 * resulting agent ranking list, then moves on to the order summary, campaign previews or estimated
 * outcomes. Input from the slider, the three edit texts (through debounced watchers), the reset
 * link and the list footer all goes to ConciergeConfiguratorViewModel. The view model's
 * configuratorState then decides whether the shimmer, the error view or the content is shown, and
 * which field errors appear. When content arrives, updateHeader writes the displayed numbers back
 * into the edit texts with their watchers suppressed, so the write does not start another
 * validation. The watchers are created in onViewCreated before the observers are set up, because
 * updateHeader uses them.
 */
package com.zenribex.concierge.pos

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenribex.R
import com.zenribex.common.EmptyTextWatcher
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.common.NewHowItWorksActivity
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.HsSubscriptionConciergeSalesMessage
import com.zenribex.concierge.models.ConciergePosMode
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel.State.ERROR
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel.State.INVALID
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel.State.LOADING
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel.State.SUCCESS
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel.State.VALID
import com.zenribex.concierge.pos.ValidationError.ValidationBudgetMax
import com.zenribex.concierge.pos.ValidationError.ValidationMax
import com.zenribex.concierge.pos.ValidationError.ValidationMin
import com.zenribex.concierge.pos.ValidationErrorField.BUDGET
import com.zenribex.concierge.pos.ValidationErrorField.HOT_LEADS
import com.zenribex.concierge.pos.ValidationErrorField.TOTAL_LEADS
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.argumentBoolean
import com.zenribex.core.extensions.argumentString
import com.zenribex.core.extensions.getHtmlSpannedString
import com.zenribex.core.extensions.moveCursorToEnd
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.extensions.setTextIgnoreTextWatcher
import com.zenribex.core.format
import com.zenribex.databinding.FragmentConciegeConfiguratorBinding
import com.zenribex.util.InputMethodUtil
import com.zenribex.util.nonExhaustive
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pause in typing, in milliseconds, before a watcher acts on the text; each keystroke restarts the
 * wait.
 */
private const val DEFAULT_DEBOUNCE_MILLIS = 350L

@AndroidEntryPoint
class ConciergeConfiguratorFragment : Hilt_ConciergeConfiguratorFragment() {
    @Inject
    lateinit var factory: ConciergeConfiguratorViewModel.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Tracking source read with the activity's PROMO_PARAMS key. It is also forwarded to the order
     * summary screen.
     */
    private val promoParams by requireIntentParcelable<PosPageViewedSource>(ConciergePOSActivity.PROMO_PARAMS)

    /**
     * Changes the call-to-action label, shows the reset link and subtitle, and is passed on to the
     * order summary.
     */
    private val isComingFromUpsell by argumentBoolean(IS_COMING_FROM_UPSELL)

    private val defaultBudget by argumentString(DEFAULT_BUDGET)

    /**
     * Shared with the host activity; in this fragment it is used only for the learn-more click.
     */
    private val activityViewModel by activityViewModels<ConciergePOSViewModel>()

    private val binding by FragmentViewBindingDelegate(FragmentConciegeConfiguratorBinding::class.java, this)

    internal val viewModel by viewModels<ConciergeConfiguratorViewModel> { factory }

    /**
     * lateinit because the watchers need the view binding. They are assigned in onViewCreated and
     * read by updateHeader and onDestroyView.
     */
    private lateinit var budgetTextWatcher: DebounceTextWatcher
    private lateinit var totalLeadsTextWatcher: DebounceTextWatcher
    private lateinit var hotLeadsTextWatcher: DebounceTextWatcher

    /**
     * Each watcher sends its sanitized text to validateInput, tagged with its own field. The three
     * watchers differ only in their edit text and field.
     */
    private fun createBudgetTextWatcher() = run {
        DebounceTextWatcher(
            editText = binding.includedConfiguratorHeader.configuratorBudgetEt,
            type = ValidationErrorField.BUDGET
        ) {
            viewModel.validateInput(ValidationErrorField.BUDGET, it)
        }
    }
    private fun createTotalLeadsTextWatcher() = run {
        DebounceTextWatcher(
            editText = binding.includedConfiguratorHeader.configuratorTotalLeadsEt,
            type = ValidationErrorField.TOTAL_LEADS
        ) {
            viewModel.validateInput(ValidationErrorField.TOTAL_LEADS, it)
        }
    }
    private fun createHotLeadsTextWatcher() = run {
        DebounceTextWatcher(
            editText = binding.includedConfiguratorHeader.configuratorHotLeadsEt,
            type = ValidationErrorField.HOT_LEADS
        ) {
            viewModel.validateInput(ValidationErrorField.HOT_LEADS, it)
        }
    }

    companion object {
        private const val IS_COMING_FROM_UPSELL = "ConciergeConfiguratorFragment.IS_COMING_FROM_UPSELL"
        private const val DEFAULT_BUDGET = "ConciergeUpdateRankingActivity.DEFAULT_BUDGET"

        /**
         * Both values are stored in the arguments bundle, so they are available again when the
         * fragment is recreated; defaultBudget may be null.
         */
        @JvmStatic
        fun newInstance(
            isComingFromUpsell: Boolean = false,
            defaultBudget: String? = null
        ): Fragment {
            return ConciergeConfiguratorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_COMING_FROM_UPSELL, isComingFromUpsell)
                    putString(DEFAULT_BUDGET, defaultBudget)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_conciege_configurator, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported in onCreate, so it is sent once per fragment instance and not again when only
        // the view is recreated.
        viewModel.onConfiguratorViewed(promoParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Watchers are created before setupObservers, because updateHeader, which the observers
        // reach, passes them to setTextIgnoreTextWatcher.
        budgetTextWatcher = createBudgetTextWatcher()
        totalLeadsTextWatcher = createTotalLeadsTextWatcher()
        hotLeadsTextWatcher = createHotLeadsTextWatcher()
        setupClickListeners()
        setupObservers()
        setupConfiguratorRecyclerView()
        binding.configuratorFooterButtons.conciergePosCallToActionTv.text = if (isComingFromUpsell) {
            getString(com.zenribex.shared_res.R.string.continueString)
        } else {
            getString(com.zenribex.shared_res.R.string.configurator_reserve_rank)
        }
        // fromUser filters out the value that updateHeader sets, which would otherwise feed the
        // view model's own output back as a new slider action.
        binding.includedConfiguratorHeader.conciergeConfiguratorSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                viewModel.handleAction(
                    ConfiguratorItemAction.SliderAction(value.toInt()),
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cancels any pending debounced check so it cannot run against a destroyed view; new
        // watchers are created in the next onViewCreated.
        budgetTextWatcher.job?.cancel()
        totalLeadsTextWatcher.job?.cancel()
        hotLeadsTextWatcher.job?.cancel()
        super.onDestroyView()
    }

    private fun setupConfiguratorRecyclerView() {
        // A missing divider drawable fails immediately with an exception.
        binding.conciergeConfiguratorRecyclerView.addItemDecoration(
            ConfiguratorDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.zenribex.shared_res.R.drawable.configurator_item_divider
                ) ?: throw RuntimeException("This drawable doesn't exist")
            )
        )
        binding.conciergeConfiguratorRecyclerView.adapter = ConciergeConfiguratorAdapter(
            picasso = picasso,
            itemClick = { action ->
                viewModel.handleAction(action)
            }
        ).apply {
            // Starts empty; the real items arrive through showList.
            submitList(emptyList())
        }
    }

    private fun setupObservers() {
        viewModel.openCalendlyLink.observe(viewLifecycleOwner, EventObserver {
            // Opens the link that the view model emits in a Custom Tab.
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(it))
        })
        viewModel.configuratorState.observe(viewLifecycleOwner) {
            // One state stream covers loading, content and validation results. VALID only hides
            // the errors and INVALID only shows one, so the list and header stay as they were last
            // shown.
            when (it.state) {
                LOADING -> showShimmerState()
                SUCCESS -> showList(it)
                ERROR -> showErrorState()
                VALID -> clearErrors()
                // An INVALID state without a validationError changes nothing on screen.
                INVALID -> it.validationError?.let(::showInvalidError)
                else -> Unit
            }
        }
        viewModel.openOrderSummary.observe(viewLifecycleOwner, EventObserver(::openOrderSummary))
        viewModel.openCampaignPreviews.observe(viewLifecycleOwner, EventObserver(::openCampaignPreviews))
        viewModel.openEstimatedMonthlyOutcomes.observe(viewLifecycleOwner, EventObserver(::openEstimatedMonthlyOutcomes))
    }

    private fun openCampaignPreviews(pricePointId: Int) {
        // Opens the previews for the chosen price point, tagged with the configurator as source
        // and mode.
        startActivity(
            ConciergeCampaignPreviewActivity.getIntent(
                context = requireContext(),
                promo = ConciergePosPromoSource.Configurator,
                pricePointId = pricePointId,
                posMode = ConciergePosMode.Configurator
            )
        )
    }

    private fun openEstimatedMonthlyOutcomes(howItWorks: HowItWorks) {
        startActivity(
            NewHowItWorksActivity.getIntent(
                context = requireContext(),
                howItWorks = howItWorks,
                titleRes = com.zenribex.shared_res.R.string.estimated_monthly_outcomes,
                toolbarTextColor = com.zenribex.shared_res.R.color.Black
            )
        )
    }

    private fun openOrderSummary(pricePointId: Int) {
        // Passes on the tracking source and the upsell flag along with the chosen price point.
        startActivity(
            ConciergeOrderSummaryActivity.getIntent(
                context = requireContext(),
                pricePointId = pricePointId,
                promoParams = promoParams,
                isComingFromUpsell = isComingFromUpsell,
                pointOfSaleTypeEnum = HsSubscriptionConciergePointOfSaleTypeEnum.Configurator
            )
        )
    }

    private fun updateHeader(
        constraints: ConfiguratorConstraints,
        displayedBudget: Int,
        displayedTotalLeads: Double,
        displayedHotLeads: Double,
        newRank: Int,
        currentRank: Int?,
        salesMessage: HsSubscriptionConciergeSalesMessage? = null
    ) {
        val context = requireContext()
        with(binding.includedConfiguratorHeader) {
            // A null current rank is shown as the unranked label.
            var currentRank = currentRank?.toString() ?: context.getString(com.zenribex.shared_res.R.string.configurator_current_rank_unranked)
            configuratorCurrentRank.text = String.format(context.getString(com.zenribex.shared_res.R.string.configurator_current_rank), currentRank)
            configuratorNewRankTv.text = String.format(context.getString(com.zenribex.shared_res.R.string.concierge_configurator_new_rank), newRank)
            // Each field is written with its watcher ignored, so the displayed value is not
            // debounced and sent back as new input. The cursor is moved to the end so further
            // typing appends to the text.
            configuratorHotLeadsEt.setTextIgnoreTextWatcher(hotLeadsTextWatcher) {
                setText(displayedHotLeads.format())
                moveCursorToEnd()
            }
            configuratorTotalLeadsEt.setTextIgnoreTextWatcher(totalLeadsTextWatcher) {
                setText(displayedTotalLeads.format())
                moveCursorToEnd()
            }
            configuratorBudgetEt.setTextIgnoreTextWatcher(budgetTextWatcher) {
                setText(displayedBudget.toString())
                moveCursorToEnd()
            }
            // The slider range is applied again only when the slider's minimum differs from the
            // constraints' minimum.
            if (conciergeConfiguratorSlider.valueFrom.toInt() != constraints.minBudgetConstraint) {
                conciergeConfiguratorSlider.valueTo = constraints.maxBudgetConstraint.toFloat()
                conciergeConfiguratorSlider.valueFrom = constraints.minBudgetConstraint.toFloat()
            }
            // Set after the range update, so the budget is placed against the current bounds.
            conciergeConfiguratorSlider.value = displayedBudget.toFloat()
            // The marketing texts are replaced only when a sales message exists; otherwise the
            // earlier texts stay.
            salesMessage?.let {
                conciergeConfiguratorBudget.text = it.marketingMessage
                conciergeConfiguratorTitle.text = it.marketingMessageDescription
                conciergeMonthlyOutcomeTv.text = it.estimatedLeadsFaq.header
            }
            conciergeConfiguratorSubTitle.isVisible = isComingFromUpsell
            // The subtitle quotes the default budget, and the reset link applies that same budget
            // as a BudgetAction.
            conciergeConfiguratorSubTitle.text = String.format(context.getString(com.zenribex.shared_res.R.string.concierge_configurator_upsell_subtext), constraints.defaultBudget)
            conciergeReset.setOnClickListener {
                viewModel.handleAction(ConfiguratorItemAction.BudgetAction(constraints.defaultBudget))
            }
        }
    }

    private fun showInvalidError(validationError: ValidationError) {
        // A ValidationMax on a lead field shows the contact-sales text, which setupClickListeners
        // makes clickable. A ValidationMax with BUDGET shows nothing here; the budget maximum
        // comes as ValidationBudgetMax instead.
        when (validationError) {
            is ValidationMax -> {
                with(binding.includedConfiguratorHeader) {
                    when (validationError.errorField) {
                        TOTAL_LEADS -> {
                            configuratorTotalLeadsErr.text =
                                getText(com.zenribex.shared_res.R.string.configurator_contact_sales_err)
                            configuratorTotalLeadsErr.isVisible = true
                        }

                        HOT_LEADS -> {
                            configuratorHotLeadsErr.text =
                                getText(com.zenribex.shared_res.R.string.configurator_contact_sales_err)
                            configuratorHotLeadsErr.isVisible = true
                        }

                        else -> Unit
                    }
                }
            }

            is ValidationMin -> {
                with(binding.includedConfiguratorHeader) {
                    when (validationError.errorField) {
                        TOTAL_LEADS -> {
                            // getQuantityString uses the constraint both to pick the plural form
                            // and as the format argument. For example, a minimum of 1 selects the
                            // singular text with 1 filled in.
                            configuratorTotalLeadsErr.text = requireContext().resources.getQuantityString(
                                com.zenribex.shared_res.R.plurals.configurator_total_leads_min_err,
                                validationError.constraint,
                                validationError.constraint,
                            )
                            configuratorTotalLeadsErr.isVisible = true
                        }

                        HOT_LEADS -> {
                            configuratorHotLeadsErr.text = requireContext().resources.getQuantityString(
                                com.zenribex.shared_res.R.plurals.configurator_hot_leads_min_err,
                                validationError.constraint,
                                validationError.constraint,
                            )
                            configuratorHotLeadsErr.isVisible = true
                        }

                        BUDGET -> {
                            configuratorBudgetErr.text = String.format(
                                requireContext().getString(com.zenribex.shared_res.R.string.configurator_budget_min_err),
                                validationError.constraint
                            )
                            configuratorBudgetErr.isVisible = true
                        }

                        else -> Unit
                    }
                }
            }

            is ValidationBudgetMax -> {
                with(binding.includedConfiguratorHeader) {
                    // The budget maximum text is an HTML string, so it is built as spanned text
                    // with the constraint filled in.
                    configuratorBudgetErr.text = requireContext().getHtmlSpannedString(
                        com.zenribex.shared_res.R.string.configurator_max_budget_err,
                        validationError.constraint,
                    )
                    configuratorBudgetErr.isVisible = true
                }
            }
            else -> nonExhaustive()
        }
    }

    private fun showList(state: ConciergeConfiguratorViewModel.ConfiguratorState) {
        with(binding) {
            // Content path: hide the shimmer and error view, hand the new list to the adapter,
            // clear field errors, fill the header, and then show the scroll view and footer.
            includedConfiguratorShimmer.root.stopShimmer()
            includedConfiguratorShimmer.root.isVisible = false
            configuratorError.isVisible = false
            (conciergeConfiguratorRecyclerView.adapter as ConciergeConfiguratorAdapter).submitList(state.list)

            // Any field error left from an earlier INVALID state is hidden when new content is
            // shown.
            clearErrors()
            updateHeader(
                constraints = state.constraints,
                displayedBudget = state.displayedBudget,
                displayedTotalLeads = state.displayedTotalLeads,
                displayedHotLeads = state.displayedHotLeads,
                newRank = state.newRank,
                currentRank = state.currentRank,
                salesMessage = state.constraints.salesMessage,
            )
            configuratorNestedScrollview.isVisible = true
            configuratorFooterButtons.root.isVisible = true
        }
    }

    private fun showErrorState() {
        with(binding) {
            configuratorNestedScrollview.isVisible = false
            configuratorFooterButtons.root.isVisible = false
            includedConfiguratorShimmer.root.stopShimmer()
            includedConfiguratorShimmer.root.isVisible = false
            configuratorError.isVisible = true
            // The retry listener is set again each time the error state is shown, and it asks the
            // view model to reload.
            configuratorError.listener = { viewModel.refreshConfigurator() }
        }
    }

    private fun showShimmerState() {
        with(binding) {
            // Content and footer are hidden while loading, so stale numbers are not shown under
            // the shimmer.
            configuratorNestedScrollview.isVisible = false
            configuratorFooterButtons.root.isVisible = false
            configuratorError.isVisible = false
            includedConfiguratorShimmer.root.isVisible = true
            includedConfiguratorShimmer.root.startShimmer()
        }
    }

    private fun clearErrors() {
        with(binding.includedConfiguratorHeader) {
            configuratorHotLeadsErr.isVisible = false
            configuratorTotalLeadsErr.isVisible = false
            configuratorBudgetErr.isVisible = false
        }
    }

    private fun setupClickListeners() {
        // Tapping the estimated-outcomes text lets the view model decide what to open; the result
        // comes back through openEstimatedMonthlyOutcomes.
        binding.includedConfiguratorHeader.conciergeMonthlyOutcomeTv.setOnClickListener {
            viewModel.onEstimatedMonthlyOutcomesClicked()
        }
        binding.includedConfiguratorHeader.configuratorNewRankTv.setOnClickListener {
            // Shows a dialog explaining the new rank when the new rank text is tapped.
            MaterialAlertDialogBuilder(
                requireContext(),
                com.zenribex.shared_res.R.style.ConfiguratorDialogTheme
            ).setMessage(
                getText(com.zenribex.shared_res.R.string.configurator_rank_tooltip_desc)
            ).show()
        }

        binding.configuratorFooterButtons.conciergePosLearnMoreTv.setOnClickListener {
            activityViewModel.onLearnMoreClicked(ConciergePosPromoSource.Configurator)
        }
        binding.configuratorFooterButtons.conciergePosCallToActionTv.setOnClickListener {
            viewModel.onCallToActionClicked()
        }
        // The error texts also act as links: a tap hides the keyboard first and then asks the view
        // model for the sales link.
        binding.includedConfiguratorHeader.configuratorTotalLeadsErr.setOnClickListener {
            InputMethodUtil.hideKeyboard(
                activity,
                binding.includedConfiguratorHeader.configuratorTotalLeadsErr
            )
            viewModel.onSalesLinkClicked()
        }
        binding.includedConfiguratorHeader.configuratorHotLeadsErr.setOnClickListener {
            InputMethodUtil.hideKeyboard(
                activity,
                binding.includedConfiguratorHeader.configuratorHotLeadsErr
            )
            viewModel.onSalesLinkClicked()
        }
        binding.includedConfiguratorHeader.configuratorBudgetErr.setOnClickListener {
            InputMethodUtil.hideKeyboard(
                activity,
                binding.includedConfiguratorHeader.configuratorBudgetErr
            )
            viewModel.onSalesLinkClicked()
        }
        // The reset link is visible only in the upsell flow.
        binding.includedConfiguratorHeader.conciergeReset.isVisible = isComingFromUpsell
    }

    // Waits until typing pauses, then normalizes the number and reports it or writes the cleaned text back.
    inner class DebounceTextWatcher(
        private val editText: EditText,
        private val type: ValidationErrorField,
        private val debounceDurationMillis: Long = DEFAULT_DEBOUNCE_MILLIS,
        private val onTextChanged: (String) -> Unit
    ) : EmptyTextWatcher() {

        /**
         * Each watcher has its own main-thread scope; only job is cancelled, from onDestroyView.
         */
        private val scope = CoroutineScope(Dispatchers.Main)
        /**
         * The latest pending check; it is public so the fragment can cancel it.
         */
        var job: Job? = null

        override fun afterTextChanged(s: Editable) {
            // Cancelling the previous run is what makes this a debounce: only text that stays
            // unchanged for the whole delay is processed. For example, typing 1, 2, 5 quickly runs
            // a single check on "125".
            job?.cancel()

            job = scope.launch {
                delay(debounceDurationMillis)
                val inputText = s.toString()
                // BUDGET accepts whole numbers only, while the lead fields accept an integer or a
                // decimal. Empty or unparsable text gives null and nothing happens. Examples:
                // "007" becomes "7", "2.50" becomes "2.5", and "abc" is ignored.
                val sanitizedInput = when (type) {
                    BUDGET -> inputText.toIntOrNull()?.toString()
                    HOT_LEADS, TOTAL_LEADS -> (inputText.toIntOrNull() ?: inputText.toDoubleOrNull())?.toString()
                    else -> null
                }
                sanitizedInput?.let {
                    validateText(it, inputText)
                }
            }
        }

        private fun validateText(sanitizedInput: String, userInput: String) {
            // Only text that is already in canonical form is reported. Otherwise the cleaned text
            // is written back, which fires afterTextChanged again; after another delay that text
            // matches and is reported. For example, "007" is rewritten to "7", and then "7" is
            // validated.
            if (sanitizedInput == userInput) {
                onTextChanged(sanitizedInput)
            } else {
                editText.setText(sanitizedInput)
                editText.moveCursorToEnd()
            }
        }
    }
}
