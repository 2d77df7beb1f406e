/*
 * Runs the concierge checkout screen for one price point. A parcelable ConciergeOrderSummaryData
 * from the Intent is handed to the view model factory, and the screen then renders what the view
 * model publishes: LiveData for screen state, saved cards, the Stripe publishable key and Google
 * Pay availability, plus a flow of one-time events for order completion, an out-of-date summary
 * and launching Google Pay. Line items are drawn as two parallel vertical columns, keys in one and
 * values in the other, rebuilt from scratch on each Content state. The place-order button turns
 * the charge layout's current mode into a CardData for the view model, and Google Pay results come
 * back through onActivityResult into the same place-order call.
 */
package com.zenribex.concierge.pos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.zenribex.R
import com.zenribex.ads.CardData
import com.zenribex.ads.CreditCardChargeLayout
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.extensions.getHtmlSpannedString
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.toPx
import com.zenribex.databinding.ActivityConciergeOrderSummaryBinding
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

private const val NORMAL_MARGIN_DP = 16
private const val BIG_MARGIN_DP = 32

@AndroidEntryPoint
internal class ConciergeOrderSummaryActivity : Hilt_ConciergeOrderSummaryActivity() {

    /**
     * Read from the DATA extra written by getIntent.
     */
    private val data: ConciergeOrderSummaryViewModel.ConciergeOrderSummaryData by requireIntentParcelable(DATA)

    @Inject
    lateinit var viewModelFactory: ConciergeOrderSummaryViewModel.Factory

    /**
     * The factory receives the Intent data before it is returned; ViewModelProvider calls create
     * only when no view model exists yet for this activity, so after a configuration change the
     * existing one is reused.
     */
    private val viewModel by viewModels<ConciergeOrderSummaryViewModel> {
        viewModelFactory.data = data
        viewModelFactory
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConciergeOrderSummaryBinding.inflate(layoutInflater)
    }

    /**
     * The view model, and with it every fetch started in its init block, is first created when
     * setupObservers touches it; the listener lambdas only reference it when clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupActionBar()
        setupListeners()
        setupObservers()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(com.zenribex.shared_res.R.string.order_summary)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up simply finishes, returning to whatever launched this screen.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun layoutMainMenu(): Boolean { return false }

    override fun onBackPressed() { finish() }

    private fun setupListeners() {
        binding.contentView.chargeLayout.let { chargeLayout ->
            chargeLayout.binding.let { chargeBinding ->
                chargeBinding.placeOrder.setOnClickListener {
                    // The charge layout's mode decides which kind of payment is sent to the view
                    // model.
                    val data: CardData = when (chargeLayout.state) {
                        CreditCardChargeLayout.State.CreditCardInput -> {
                            // When the card input widget yields no card, the click is dropped
                            // without calling the view model.
                            CardData.StripeCard(chargeBinding.cardInput.card ?: return@setOnClickListener)
                        }
                        CreditCardChargeLayout.State.CreditCardSelected -> {
                            CardData.CreditCard(chargeBinding.creditCardView.getCardItem())
                        }
                        CreditCardChargeLayout.State.AndroidPayCardSelect -> {
                            CardData.AndroidPayCard(null)
                        }
                        else -> CardData.NotACard
                    }
                    // The activity is passed as Context so the view model can build its Stripe
                    // client.
                    viewModel.onPlaceOrderClicked(data, this)
                }
            }
        }
        // The error view's retry refetches only the order summary.
        binding.errorView.listener = {
            viewModel.retry()
        }
    }

    private fun setupObservers() {
        // Collected in lifecycleScope until the activity is destroyed; because the view model
        // exposes a Channel via receiveAsFlow, each event reaches one collector once, and events
        // sent before collection starts wait in the channel buffer.
        lifecycleScope.launch {
            viewModel.eventsFlow.collect { event ->
                when (event) {
                    is OneTimeEvent.OrderCompleteEvent -> navigateToOrderSuccessScreen(event.orderSuccessInfo)
                    is OneTimeEvent.UpdateBudgetOutOfDateEvent -> showErrorDialog()
                    is OneTimeEvent.LaunchAndroidPayEvent -> launchAndroidPay(event.paymentData)
                }
            }
        }
        // Each emitted key re-initializes Stripe's global PaymentConfiguration for this app.
        viewModel.publishableKey.observe(this) { key ->
            setupPaymentConfiguration(key)
        }
        viewModel.androidPayEnabled.observe(this) { androidPayEnabled ->
            setupAndroidPayEnabled(androidPayEnabled)
        }
        viewModel.cards.observe(this) { cards ->
            setupCards(cards)
        }

        viewModel.state.observe(this) { state ->
            updateState(state)
        }
    }

    private fun launchAndroidPay(task: Task<PaymentData>) {
        // Opens the Google Pay sheet for the task; its result arrives in onActivityResult under
        // ANDROID_PAY_REQUEST.
        AutoResolveHelper.resolveTask(task, this, Companion.ANDROID_PAY_REQUEST)
    }

    private fun setupAndroidPayEnabled(androidPayEnabled: Boolean) {
        binding.contentView.chargeLayout.androidPayEnabled = androidPayEnabled
    }

    /**
     * Shown for UpdateBudgetOutOfDateEvent, when the server reports the order summary as out of
     * date.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setPositiveButton(com.zenribex.shared_res.R.string.refresh) { _, _ ->
                viewModel.retry()
            }
            .setOnDismissListener {
                // The dismiss listener also runs after Refresh closes the dialog, so Error is set
                // after retry's Loading and stays until the retried fetch posts its result.
                viewModel.onRefreshDialogDismissed()
            }
            .setMessage(com.zenribex.shared_res.R.string.you_must_refresh_this_page)
            .setTitle(com.zenribex.shared_res.R.string.refresh_required)
            .show()
    }

    /**
     * Loading and Error swap the whole screen between shimmer, content and error view, while
     * LoadingPayment only puts the charge layout into its loading mode and leaves the summary
     * visible.
     */
    private fun updateState(state: ConciergeOrderSummaryViewModel.State) {
        when (state) {
            is ConciergeOrderSummaryViewModel.State.Loading -> {
                binding.conciergeOrderSummaryShimmerState.root.visibility = View.VISIBLE
                binding.cleView.showLoading()
            }
            is ConciergeOrderSummaryViewModel.State.Content -> {
                // Rows, proration text and legal terms are drawn before the shimmer is hidden and
                // the content shown.
                setupRows(state.getRows(), state.orderSummary.prorationText)
                binding.contentView.chargeLayout.initializeTerm(state.orderSummary.legalTerms)
                binding.conciergeOrderSummaryShimmerState.loading.stopShimmer()
                binding.errorView.visibility = View.GONE
                binding.conciergeOrderSummaryShimmerState.root.visibility = View.GONE
                binding.cleView.showContent()
            }
            is ConciergeOrderSummaryViewModel.State.LoadingPayment -> {
                binding.contentView.chargeLayout.setLoading()
            }
            is ConciergeOrderSummaryViewModel.State.Error -> {
                // Cancels the payment spinner in case the error came from a failed order rather
                // than from loading the summary.
                binding.contentView.chargeLayout.cancelLoading()
                binding.errorView.visibility = View.VISIBLE
                binding.conciergeOrderSummaryShimmerState.root.visibility = View.GONE
                binding.cleView.showError()
            }
        }
    }

    private fun setupRows(rows: List<ConciergeOrderSummaryViewModel.Row>, prorationText: String?) {
        // Both columns are cleared first so a second Content state after retry does not duplicate
        // the rows.
        binding.contentView.lineItemKeyHolder.removeAllViews()
        binding.contentView.lineItemValueHolder.removeAllViews()

        // Every row adds exactly one view to each column, which keeps key and value aligned by
        // index.
        for (row in rows) {
            when (row) {
                is ConciergeOrderSummaryViewModel.Row.TextRow -> addRow(row)
                ConciergeOrderSummaryViewModel.Row.DividerRow -> addDivider()
                else -> {
                }
            }
        }
        // A null proration text leaves the proration view's text as it was.
        prorationText?.let {
            addProrationText(prorationText)
        }
    }

    private fun addProrationText(prorationText: String) {
        binding.contentView.prorationText.text = prorationText
    }

    private fun setupPaymentConfiguration(publishableKey: String) {
        PaymentConfiguration.init(this, publishableKey)
    }

    private fun setupCards(cards: List<HsCardItem>) {
        // The lambda passed to the charge layout asks the view model to start Google Pay with this
        // activity as Context.
        binding.contentView.chargeLayout.initialize(cards) {
            viewModel.onAndroidPayClicked(this)
        }
    }

    private fun navigateToOrderSuccessScreen(orderSuccessInfo: ConciergeOrderSummaryViewModel.OrderSuccessInfo) {
        // The price point id becomes the success screen's id, and isComingFromUpsell becomes its
        // isUpdate, so upsell orders get the update wording and the overview button.
        startActivity(
            ConciergeOrderSuccessfulActivity.getIntent(
                this,
                orderSuccessInfo.pricePointId,
                orderSuccessInfo.surveyUrl,
                data.isComingFromUpsell
            )
        )
        // Finishing keeps Back on the success screen from returning to an already paid summary.
        finish()
    }

    /**
     * A divider goes into both columns so the rows after it stay aligned.
     */
    private fun addDivider() {
        binding.contentView.lineItemKeyHolder.addView(LayoutInflater.from(this).inflate(R.layout.order_summary_divider, binding.contentView.lineItemKeyHolder, false))
        binding.contentView.lineItemValueHolder.addView(LayoutInflater.from(this).inflate(R.layout.order_summary_divider, binding.contentView.lineItemValueHolder, false))
    }

    /**
     * Only the key column honours the row's indented flag; the value column always gets a plain
     * right margin.
     */
    private fun addRow(rowInfo: ConciergeOrderSummaryViewModel.Row.TextRow) {
        binding.contentView.lineItemKeyHolder.addView(newTextView(getText(rowInfo.startText), binding.contentView.lineItemKeyHolder, indented = rowInfo.indented, isStart = true))
        binding.contentView.lineItemValueHolder.addView(newTextView(getText(rowInfo.endText), binding.contentView.lineItemValueHolder, isStart = false))
    }

    /**
     * Turns the view model's Text into display text, formatting resource strings through
     * getHtmlSpannedString with any arguments.
     */
    private fun getText(text: ConciergeOrderSummaryViewModel.Text): CharSequence = when (text) {
        is ConciergeOrderSummaryViewModel.Text.LiteralText -> text.text

        is ConciergeOrderSummaryViewModel.Text.FormattingResourceText -> getHtmlSpannedString(text.textRes)

        is ConciergeOrderSummaryViewModel.Text.ArgResourceText -> getHtmlSpannedString(text.textRes, *text.textArgs)
    }

    /**
     * Margins in dp: an indented view gets 32 on the left; otherwise a start-column view gets 16
     * on the left and a value-column view 16 on the right; an indented line item's key therefore
     * sits 32dp in while its value sits 16dp from the right.
     */
    private fun newTextView(newText: CharSequence, root: ViewGroup, indented: Boolean = false, isStart: Boolean): TextView =
        (LayoutInflater.from(this).inflate(R.layout.concierge_order_summary_text, root, false) as TextView).apply {
            text = newText
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (indented) {
                params.leftMargin = 32.toPx
            } else {
                if (isStart) {
                    params.leftMargin = 16.toPx
                } else {
                    params.rightMargin = 16.toPx
                }
            }
            layoutParams = params
        }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google Pay request code is handled; other results only reach super.
        when (requestCode) {
            Companion.ANDROID_PAY_REQUEST -> {
                when (resultCode) {
                    // A cancelled sheet matches neither branch and leaves the screen unchanged.
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The Google Pay token string, possibly null, is wrapped as an
                            // AndroidPayCharge and sent through the normal place-order path.
                            PaymentData.getFromIntent(data)?.let { paymentData ->
                                viewModel.onPlaceOrderClicked(
                                    CardData.AndroidPayCharge(paymentData.paymentMethodToken?.token),
                                    this
                                )
                            }
                        }
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // On a Google Pay error only the status message is logged; the state is
                        // not changed.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        Timber.e("loadPaymentData failed with status code ${status?.statusMessage}")
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Request code shared by launchAndroidPay and onActivityResult.
         */
        const val ANDROID_PAY_REQUEST = 1000

        /**
         * Built from Class.toString, so the key carries the full class name.
         */
        private val DATA = ConciergeOrderSummaryActivity::class.java.toString() + ".DATA"
        val PROMO_PARAMS = ConciergeOrderSummaryActivity::class.java.toString() + ".PROMO_PARAMS"

        /**
         * All arguments travel inside one parcelable under DATA; isComingFromUpsell defaults to
         * false and upsellLevel to null.
         */
        @JvmStatic
        fun getIntent(
            context: Context?,
            pricePointId: Int,
            promoParams: PosPageViewedSource,
            isComingFromUpsell: Boolean = false,
            upsellLevel: HsSubscriptionConciergeOfferLevel? = null,
            pointOfSaleTypeEnum: HsSubscriptionConciergePointOfSaleTypeEnum
        ): Intent = Intent(context, ConciergeOrderSummaryActivity::class.java)
            .putExtra(
                DATA,
                ConciergeOrderSummaryViewModel.ConciergeOrderSummaryData(
                    pricePointId = pricePointId,
                    isComingFromUpsell = isComingFromUpsell,
                    hsPromoParams = promoParams,
                    upsellLevel = upsellLevel,
                    pointOfSaleTypeEnum = pointOfSaleTypeEnum
                )
            )
    }

}
