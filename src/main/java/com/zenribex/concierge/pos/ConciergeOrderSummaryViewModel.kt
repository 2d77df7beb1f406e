/*
 * Holds the state and payment flow behind the concierge order summary screen. On construction it
 * logs the page view and starts four independent fetches: the order summary, which drives State,
 * the saved cards, the Stripe publishable key and Google Pay readiness. State goes from Loading to
 * Content or Error; placing an order moves Content to LoadingPayment, then either emits
 * OrderCompleteEvent or goes to Error, and an out-of-date update emits its own event instead.
 * One-time events travel through a buffered Channel exposed as a Flow, while the remaining data is
 * LiveData. isComingFromUpsell decides whether an order updates the existing subscription or
 * creates a new one, and the Factory must have its data set before create runs.
 */
package com.zenribex.concierge.pos

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.wallet.PaymentsClient
import com.zenribex.R
import com.zenribex.ads.CardData
import com.zenribex.ads.listingads3.data.CardsUseCase
import com.zenribex.ads.listingads3.data.StripeUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.models.KeyValuePair
import com.zenribex.concierge.models.OrderSummary
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.toBoldSpannableStringBuilder
import com.zenribex.core.toDollarString
import com.zenribex.core.withDecimalPlaces
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.HsThrowable
import com.zenribex.shared_res.R as SharedR
import com.zenribex.util.DefaultPaymentRequestBuilder
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize

private const val DOLLAR_DECIMAL_PLACES = 2

const val UPDATE_BUDGET_WRONG_PRICE_ERROR_CODE = 9

/**
 * The trailing parameters default to fields of data, so the Factory only needs to pass data.
 */
class ConciergeOrderSummaryViewModel(
    private val conciergeRepository: SubscriptionConciergeRepository,
    private val analyticsRepository: ConciergeAnalyticsRepository,
    private val stripeUseCase: StripeUseCase,
    private val cardsUseCase: CardsUseCase,
    private val paymentsClient: PaymentsClient,
    private val paymentRequestBuilder: DefaultPaymentRequestBuilder,
    private val fbLogger: AppEventsLogger,
    private val analyticsUtil: AnalyticsUtil,
    private val data: ConciergeOrderSummaryData,
    private val pricePointId: Int        = data.pricePointId,
    private val promoParams: PosPageViewedSource = data.hsPromoParams,
    private val isComingFromUpsell: Boolean = data.isComingFromUpsell,
    private val upsellLevel: HsSubscriptionConciergeOfferLevel? = data.upsellLevel
): ViewModel()  {
    /**
     * Starts at Loading so the screen shows its shimmer before any fetch returns.
     */
    private val _state                = NonNullMutableLiveData<State>(State.Loading)
    /**
     * trySend succeeds while the buffer has room even if nobody is collecting yet, so events
     * survive until the activity starts collecting.
     */
    private val events                = Channel<OneTimeEvent>(Channel.BUFFERED)

    val state:    LiveData<State>        get() = _state
    val eventsFlow: Flow<OneTimeEvent>   = events.receiveAsFlow()

    /**
     * Setting goes through LiveData.setValue, so every write must happen on the main thread; the
     * coroutines here run on Main or viewModelScope's main dispatcher.
     */
    private var currentState: State
        get() = _state.value
        set(value) {
            _state.value = value
        }

    // Cards
    private val _cards                = MutableLiveData<List<HsCardItem>>()
    val cards:    LiveData<List<HsCardItem>> get() = _cards

    // Stripe
    private val _publishableKey       = MutableLiveData<String>()
    val publishableKey: LiveData<String> get() = _publishableKey

    // Google pay
    private val _androidPayEnabled    = MutableLiveData<Boolean>()
    val androidPayEnabled: LiveData<Boolean> get() = _androidPayEnabled

    /**
     * These calls run concurrently, so cards, key and Google Pay readiness may arrive before or
     * after the summary.
     */
    init {
        trackOrderSummaryViewed()
        fetchOrderSummary()
        fetchCards()
        fetchPublishableKey()
        fetchIsAndroidPayEnabled()
    }

    /**
     * Only the summary is refetched; cards, key and Google Pay readiness keep their first results.
     */
    fun retry() {
        fetchOrderSummary()
    }

    fun onRefreshDialogDismissed() {
        currentState = State.Error
    }

    private fun fetchOrderSummary() {
        // Set synchronously so the UI switches to Loading before the request completes.
        currentState = State.Loading
        viewModelScope.launch(Dispatchers.Main) {
            currentState = when (val result = conciergeRepository.getOrderSummary(pricePointId)) {
                is ApiResult.Error -> State.Error
                is ApiResult.Success -> State.Content(result.data)
            }
        }
    }

    private fun fetchPublishableKey() {
        viewModelScope.launch {
            val result = stripeUseCase.suspendGetPublishableKey()

            // On an error the key stays unset, which later makes getStripe return null and
            // onAndroidPayClicked return early.
            if (result is ApiResult.Error) return@launch

            // A success carrying null data throws from this coroutine rather than leaving the key
            // unset.
            val publishableKey = (result as ApiResult.Success).data
                ?: throw IllegalArgumentException("Required value was null.")

            _publishableKey.value = publishableKey
        }
    }

    private fun fetchCards() {
        viewModelScope.launch {
            // A failed fetch publishes an empty list, so the charge layout is still initialized.
            _cards.value = when (val result = cardsUseCase.suspendGetCards()) {
                is ApiResult.Error   -> listOf()
                is ApiResult.Success -> result.data
            }
        }
    }

    private fun fetchIsAndroidPayEnabled() {
        viewModelScope.launch {
            paymentsClient.isReadyToPay(paymentRequestBuilder.createIsReadyToPayRequest())
                .addOnCompleteListener {
                    // Play Services runs this listener on the main thread; a failed task gives
                    // false, so Google Pay stays disabled.
                    _androidPayEnabled.value = it.isSuccessful && it.result // False if the task failed.
                }
        }
    }

    /**
     * If [isComingFromUpsell] is true, update existing subscription.
     * If [isComingFromUpsell] is false, create a new subscription from scratch.
     */
    fun onPlaceOrderClicked(
        cardData: CardData,
        context: Context
    ) {
        // Ignores repeat taps while a payment is already in flight.
        if (currentState is State.LoadingPayment) return

        // Requires the summary to be loaded: the state must be Content here for this cast to
        // succeed.
        val amountDue = (currentState as State.Content).orderSummary.amountDue
        // The amount rides in LoadingPayment so updateBudget and create can read it after the
        // state has changed.
        currentState  = State.LoadingPayment(amountDue)

        // Without a publishable key no Stripe client can be built, so the order goes straight to
        // Error.
        val stripe = getStripe(context) ?: run { currentState = State.Error; return }

        viewModelScope.launch(Dispatchers.Main) {
            val payment = cardData.toPaymentParams(stripe)

            // Upsell orders change the existing subscription through updateBudget; others create a
            // new one.
            if (isComingFromUpsell) {
                updateBudget(payment)
            } else {
                create(payment)
            }
        }
    }

    /**
     * Needs both the key and a loaded summary; only Content exposes a non-null orderSummary, so in
     * any other state this returns without an event.
     */
    fun onAndroidPayClicked(context: Context) {
        viewModelScope.launch {
            val key          = publishableKey.value ?: return@launch
            val orderSummary = currentState.orderSummary ?: return@launch
            val amount       = orderSummary.amountDue.withDecimalPlaces(2)

            // The Google Pay task is handed to the activity, which resolves it and reports back
            // through onActivityResult.
            events.trySend(
                OneTimeEvent.LaunchAndroidPayEvent(
                    paymentsClient
                        .loadPaymentData(
                            paymentRequestBuilder.createPaymentDataRequest(context, key, amount)
                        )
                )
            )
        }
    }

    private fun trackOrderSummaryViewed() {
        viewModelScope.launch {
            // A missing upsell level is reported as None.
            analyticsRepository.orderSummaryViewed(promoParams, pricePointId, upsellLevel ?: HsSubscriptionConciergeOfferLevel.None)
        }
    }

    private fun updateBudget(payment: HsPaymentParams) {
        // Reads the amount that onPlaceOrderClicked stored; a Content summary with a null
        // amountDue ends here in Error.
        val amountDue = (currentState as State.LoadingPayment).amountDue

        if (amountDue == null) {
            currentState = State.Error
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            when (val result = conciergeRepository.updateBudget(
                pricePointId,
                amountDue,
                payment,
                data.hsPromoParams,
                data.pointOfSaleTypeEnum)
            ) {

                is ApiResult.Error -> {

                    // Error code 9 emits UpdateBudgetOutOfDateEvent and leaves the state at
                    // LoadingPayment, so the refresh dialog decides what comes next: Refresh
                    // refetches, dismissal sets Error.
                    val throwable = result.throwable as? HsThrowable
                    // Error code 9: the order summary is out of date.
                    if (throwable?.errorCode == 9) {
                        events.trySend(OneTimeEvent.UpdateBudgetOutOfDateEvent)
                    } else {
                        currentState = State.Error
                    }
                }
                is ApiResult.Success -> {
                    logCheckoutEvent(amountDue)

                    // A missing survey URL becomes an empty string, which the success screen later
                    // opens as-is.
                    val surveyUrl: String = (result as ApiResult.Success)
                        .data.configurationSurveyUrl ?: ""

                    events.trySend(
                        OneTimeEvent.OrderCompleteEvent(
                            OrderSuccessInfo(pricePointId, surveyUrl)
                        )
                    )
                }
            }
        }
    }

    private fun create(payment: HsPaymentParams) {
        // Falls back to 0.0 when the state is not LoadingPayment, and that amount is what gets
        // logged.
        val amountDue = (currentState as? State.LoadingPayment)?.amountDue ?: 0.0

        viewModelScope.launch(Dispatchers.Main) {
            // Any error from create goes to Error; unlike updateBudget, no error code is checked.
            when (val result = conciergeRepository.create(pricePointId, payment, data.hsPromoParams)) {
                is ApiResult.Error -> {
                    currentState = State.Error
                }
                is ApiResult.Success -> {
                    logCheckoutEvent(amountDue)

                    val surveyUrl: String = result.data.configurationSurveyUrl ?: ""

                    events.trySend(
                        OneTimeEvent.OrderCompleteEvent(
                            OrderSuccessInfo(pricePointId, surveyUrl)
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the same ORDER_SUCCESS event to both analytics backends with the amount as a Double
     * string, so 49.0 is logged as "49.0".
     */
    private fun logCheckoutEvent(amountDue: Double) {
        analyticsUtil.logEvent(ConciergeAnalyticsEvent.ORDER_SUCCESS) {
            putString("value", amountDue.toString())
        }
        fbLogger.logEvent(
            ConciergeAnalyticsEvent.ORDER_SUCCESS.eventName,
            Bundle().apply { putString("value", amountDue.toString()) }
        )
    }

    private fun getStripe(context: Context): Stripe? {
        // A new Stripe client is built from the current key on each call; null while the key has
        // not arrived.
        return publishableKey.value?.let { Stripe(context, it) }
    }

    private suspend fun CardData.toPaymentParams(stripe: Stripe): HsPaymentParams {
        // Runs on IO because createCardTokenSynchronous makes a blocking network call.
        return withContext(Dispatchers.IO) {
            // A saved card sends its card id, a newly entered card a fresh Stripe token id, and a
            // Google Pay charge the id parsed from its token JSON; any other CardData sends empty
            // params.
            when (this@toPaymentParams) {
                is CardData.CreditCard    -> HsPaymentParams(cardId = hsCard?.cardID)
                is CardData.StripeCard    -> HsPaymentParams(token = stripe.createCardTokenSynchronous(stripeCard)?.id)
                is CardData.AndroidPayCharge -> HsPaymentParams(token = Token.fromJson(org.json.JSONObject(tokenJson))?.id)
                else -> HsPaymentParams()
            }
        }
    }


    /**
     * Injected dependencies are passed through unchanged; create casts to T without checking
     * modelClass, so this factory only builds this view model.
     */
    class Factory @Inject constructor(
        private val repository: SubscriptionConciergeRepository,
        private val analyticsRepository: ConciergeAnalyticsRepository,
        private val stripeUseCase: StripeUseCase,
        private val cardsUseCase: CardsUseCase,
        private val paymentsClient: PaymentsClient,
        private val paymentRequestBuilder: DefaultPaymentRequestBuilder,
        private val appEventsLogger: AppEventsLogger,
        private val analyticsUtil: AnalyticsUtil
    ): ViewModelProvider.Factory {

        /**
         * Must be assigned before create; the activity does so inside its viewModels lambda.
         */
        lateinit var data: ConciergeOrderSummaryData

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConciergeOrderSummaryViewModel(
                repository,
                analyticsRepository,
                stripeUseCase,
                cardsUseCase,
                paymentsClient,
                paymentRequestBuilder,
                appEventsLogger,
                analyticsUtil,
                data
            ) as T
        }
    }

    /**
     * Parcelable so it can travel as a single Intent extra from
     * ConciergeOrderSummaryActivity.getIntent.
     */
    @Parcelize
    data class ConciergeOrderSummaryData(
        val pricePointId: Int,
        val isComingFromUpsell: Boolean,
        val hsPromoParams: PosPageViewedSource,
        val upsellLevel: HsSubscriptionConciergeOfferLevel? = null,
        val pointOfSaleTypeEnum: HsSubscriptionConciergePointOfSaleTypeEnum
    ): Parcelable

    /**
     * Carries what the success screen needs; surveyUrl may be empty.
     */
    data class OrderSuccessInfo(
        val pricePointId: Int,
        val surveyUrl: String
    )

    /**
     * Lets rows name resource strings without holding a Context; the activity's getText resolves
     * them.
     */
    sealed class Text {
        /** Literal text. */
        class LiteralText(val text: CharSequence) : Text()

        /** Resource string. */
        class FormattingResourceText(@StringRes val textRes: Int): Text()

        /** Resource string with format arguments. */
        class ArgResourceText(@StringRes val textRes: Int, val textArgs: Array<out Any>): Text()
    }
    /**
     * Rendered by the activity's setupRows into the two column holders.
     */
    sealed class Row(@LayoutRes layout: Int) {
        data class TextRow(
            val startText: Text,
            val endText: Text,
            val indented: Boolean = true
        ): Row(R.layout.concierge_order_summary_text) {
            /**
             * Line items from the server become literal key and value texts with the default
             * indented layout.
             */
            constructor(keyValuePair: KeyValuePair): this(
                startText = Text.LiteralText(keyValuePair.key),
                endText = Text.LiteralText(keyValuePair.value)
            )
        }

        object DividerRow: Row(R.layout.concierge_order_summary_text)
    }

    sealed class State {
        object Loading: State()
        object Error: State()

        data class LoadingPayment(
            val amountDue: Double?
        ): State()

        data class Content(
            override val orderSummary: OrderSummary
        ): State() {
            /**
             * Non-special example with two line items and no discounts: header, two items, divider
             * and amount due, five rows; a special adds a divider plus an offer headline and price
             * row after the line items.
             */
            fun getRows(): List<Row> {
                val rows = mutableListOf<Row>()

                rows += Row.TextRow(
                    Text.FormattingResourceText(SharedR.string.pro_plus_concierge_subscription),
                    Text.ArgResourceText(SharedR.string.concierge_monthly_price, arrayOf(orderSummary.monthlyPrice.toDollarString())),
                    indented = false
                )
                rows += orderSummary.lineItems.map { Row.TextRow(it) }

                if (orderSummary.isSpecial) {
                    rows += Row.DividerRow
                    rows += Row.TextRow(
                        Text.LiteralText(orderSummary.offerHeadline),
                        Text.LiteralText(orderSummary.price.toDollarString()),
                        indented = false
                    )
                }

                // A null discount list adds nothing.
                rows += orderSummary.discountItems?.map { Row.TextRow(it) }.orEmpty()
                rows += Row.DividerRow
                rows += Row.TextRow(
                    if (orderSummary.isSpecial) {
                        Text.ArgResourceText(SharedR.string.concierge_amount_due_specials, arrayOf<Any>(orderSummary.paymentInterval, orderSummary.monthlyPriceAfterDiscount.toDollarString()))
                    } else {
                        Text.FormattingResourceText(SharedR.string.concierge_amount_due)
                    },
                    Text.LiteralText(orderSummary.amountDue.toDollarString().toBoldSpannableStringBuilder()),
                    indented = false
                )

                return rows
            }
        }

        /**
         * Null for every state except Content, which overrides it, so callers can read the summary
         * without a type check.
         */
        open val orderSummary: OrderSummary? = null
    }
}
