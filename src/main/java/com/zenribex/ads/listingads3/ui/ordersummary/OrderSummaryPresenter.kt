/*
 * Drives the listing-ad order summary: it loads one order summary, fans it out to the view as cost
 * rows, subscription choices and an optional Pro Plus row, then turns the user's choices into a
 * budget update request. attachView must run first, since it sets the view, the cached
 * orderSummary and the initial selectedSubscription that gmbRowClicked, updateSubscription,
 * androidPayOrder and placeOrder read. The Pro Plus toggle lives in chargeGmb and in a
 * shared-preferences flag, and decides whether the Pro Plus price joins the shown total and the
 * request. Every stream is added to one CompositeDisposable, which detachView disposes.
 */
package com.zenribex.ads.listingads3.ui.ordersummary

import android.content.SharedPreferences
import com.stripe.android.model.Token
import com.zenribex.ads.CardData
import com.zenribex.ads.gmb.model.text
import com.zenribex.ads.listingAd.api.services.UpdateBudgetRequest
import com.zenribex.ads.listingAd.model.HsListingAdOrderSummary
import com.zenribex.ads.listingAd.model.HsListingAdSubscribeDefaults
import com.zenribex.ads.listingAd.ui.ordersummary.SubscribeOption
import com.zenribex.ads.listingAd.ui.ordersummary.SubscribeOptions
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel
import com.zenribex.ads.listingads3.data.CardsUseCase
import com.zenribex.ads.listingads3.data.LegalTermsUseCase
import com.zenribex.ads.listingads3.data.OrderSummaryUseCase
import com.zenribex.ads.listingads3.data.StripeUseCase
import com.zenribex.ads.listingads3.data.UpdateBudgetUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryPlatformLineItem
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryPromotionLineItem
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryTextLineItem
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdSubscriptionDetails
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdUpdateBudgetErrorCode
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.core.extensions.asPrice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

/**
 * Copies a defaults group into the UI model, keeping its index and title and passing each option
 * item's value, selected flag and label to SubscribeOption in that order.
 */
fun HsListingAdSubscribeDefaults.toSubscribeOption(): SubscribeOptions {

    val index = this.index
    val title = this.title
    val options = this.optionItems.map {
        SubscribeOption(it.value, it.selected, it.label)
    }

    return SubscribeOptions(index, title, options)
}

/**
 * For a SubscribePurchase, returns one number per option group: the sum of the index of every
 * selected option, e.g. selected indexes 1 and 4 give 5, and a group with nothing selected gives
 * 0. Any other subscription type, or a purchase without groups, yields null, which placeOrder
 * passes on as is.
 */
fun SubscriptionViewModel.toSubscriptionOptionsRequest(): List<Int>? {
    return (this as? SubscriptionViewModel.SubscribePurchase)
        ?.subscribeOptions
        ?.map { option ->
            option.options
                .filter { it.isSelected }
                .fold(0) { acc: Int, subscribeOption: SubscribeOption ->
                    acc + subscribeOption.index
                }
        }
}

/**
 * Same text as the preferences key that attachView and gmbRowClicked read and write as a literal.
 */
const val PREVIOUS_SELECTED_PRO_PLUS_KEY = "PREVIOUS_SELECTED_PRO_PLUS_KEY"

/**
 * Built by injection; sharedPreferences keeps the last Pro Plus choice between attachments, and
 * analyticsUtil records a successful purchase.
 */
class OrderSummaryPresenter @Inject constructor(
    private val orderSummaryUseCase: OrderSummaryUseCase,
    private val cardsUseCase: CardsUseCase,
    private val updateBudgetUseCase: UpdateBudgetUseCase,
    private val stripeUseCase: StripeUseCase,
    private val termsUseCase: LegalTermsUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsUtil: AnalyticsUtil
) : OrderSummaryContract.Presenter {
    /**
     * Set by attachView; reading it earlier throws, since it is lateinit.
     */
    lateinit var view: OrderSummaryContract.View
    /**
     * Replaced in attachView once disposed, because a disposed CompositeDisposable disposes
     * anything added to it later.
     */
    private var disposables = CompositeDisposable()
    /**
     * The option the user currently has; null until the subscription section loads, and every
     * price and total below is taken from it.
     */
    private var selectedSubscription: SubscriptionViewModel? = null
    /**
     * True while Pro Plus is added; it adds the Pro Plus amount to shown totals and its id and
     * amount to the order request.
     */
    private var chargeGmb = false
    /**
     * Last loaded summary, set on the main thread; null before it arrives or if loading fails.
     */
    private var orderSummary: HsListingAdOrderSummary? = null

    override fun attachView(view: OrderSummaryContract.View) {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        this.view = view
        // One summary request shared by all readers: publish plus autoConnect makes a single
        // upstream call instead of one per subscriber.
        val orderSummary = orderSummaryUseCase.getOrderSummary(
            view.listing.listingID,
            view.pricePointIDs,
            view.promotions.map { it.id }
        ).toObservable().publish().autoConnect(4) // the four readers below subscribe before the summary is asked for

        // Subscribed before the Pro Plus reader, so its main-thread update is queued first and
        // gmbRowClicked, called from that reader, can already read the field.
        disposables += orderSummary.observeOn(AndroidSchedulers.mainThread()).subscribe({
            this.orderSummary = it
        }, {
            Timber.d(it)
        })
        initializeLineItems(orderSummary)
        val subscriptionOptions = initializeSubscriptionOptions(orderSummary)
        disposables += subscriptionOptions.subscribe({
            val (subscriptionOptions, details) = it
            view.addSubscriptionsSection(
                subscriptionOptions,
                details
            )
            // Picks the first option flagged as selected, where a NotAvailable option always
            // counts, so default option 0 selects its single total; first throws when none
            // matches.
            selectedSubscription = subscriptionOptions.first { option ->
                when (option) {
                    is SubscriptionViewModel.SinglePurchase -> option.isSelected
                    is SubscriptionViewModel.SubscribePurchase -> option.isSelected
                    is SubscriptionViewModel.NotAvailable -> true
                    else -> false
                }
            }
        }, {
            Timber.d(it)
        })
        val gmbRowObservable = initializeGmbRow(orderSummary)
        // Reads the stored flag before showing the row, so a Pro Plus choice made on an earlier
        // visit is applied again.
        disposables += gmbRowObservable.subscribe({ proPlusRowViewState ->
            val previousSelected =
                sharedPreferences.getBoolean("PREVIOUS_SELECTED_PRO_PLUS_KEY", false)
            view.showGmbRow(proPlusRowViewState)
            if (proPlusRowViewState is PlatformChargeViewState.ProPlusCTA) {
                if (proPlusRowViewState.active || previousSelected) {
                    // The copy with active = false routes gmbRowClicked into its adding branch, so
                    // a server-selected or previously chosen Pro Plus starts added, with its extra
                    // rows and the combined total.
                    gmbRowClicked(
                        proPlusRowViewState.copy(active = false) as PlatformChargeViewState
                    )
                }
            }
        }, {
            Timber.d(it)
        })

        // zip pairs the first readiness value with the first card list, then each later pair in
        // order, so the cards section waits for both sources.
        disposables += Observable.zip(
            view.isReadyToPay(), cardsUseCase.getCards()
        ) { isReadyToPay, cards ->
            Pair(isReadyToPay, cards)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.initializeCardsSection(
                it.second,
                it.first
            )
        }, {
            Timber.d(it)
        })

        disposables += termsUseCase.getLegalTerms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view.initializeLegalTerms(it) },
                        { Timber.d(it) }
                )
    }

    /**
     * Maps each summary to one Pro Plus row state: None when the summary has no Pro Plus option,
     * otherwise a call-to-action whose active flag copies the option's isSelected.
     */
    private fun initializeGmbRow(orderSummary: Observable<HsListingAdOrderSummary>): Observable<PlatformChargeViewState> {
        return orderSummary.map {
            val subscriptionProPlusOrderOption = it.subscriptionProPlusOrderOption
            var platformRowViewState: PlatformChargeViewState = PlatformChargeViewState.None
            if (subscriptionProPlusOrderOption != null) {
                platformRowViewState = PlatformChargeViewState.ProPlusCTA(
                    "Get Verified on Google",
                    "Add",
                    "Preview",
                    subscriptionProPlusOrderOption.isSelected
                )
            }
            platformRowViewState
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the subscription choices from defaultSubscriptionOption and pairs them with the
     * unchanged subscription details, which may be null.
     */
    private fun initializeSubscriptionOptions(orderSummary: Observable<HsListingAdOrderSummary>): Observable<Pair<MutableList<SubscriptionViewModel>, HsListingAdSubscriptionDetails?>> {
        return orderSummary.map {
            val amountDue = it.amountDue
            val subscriptionDetails = it.subscriptionDetails
            // Missing subscription details fall back to no line items and a 0.0 discount, and the
            // subscribe price below falls back to 0.0.
            val lineItems = subscriptionDetails?.lineItems ?: emptyList()
            val discountPercentage = subscriptionDetails?.discountPercentage ?: 0.0
            val options = mutableListOf<SubscriptionViewModel>()
            options.run {
                // 0 offers only a NotAvailable total; 1, 2 and 3 offer a single purchase plus a
                // subscription, with 2 preselecting the single purchase and 3 preselecting the
                // subscription under the shorter title. Any other value leaves the list empty.
                when (it.defaultSubscriptionOption) {
                    0 -> add(
                        SubscriptionViewModel.NotAvailable("Total", amountDue)
                    )
                    // Neither choice starts selected in this case.
                    1 -> {
                        add(SubscriptionViewModel.SinglePurchase("Single Purchase", amountDue, false))
                        add(
                            SubscriptionViewModel.SubscribePurchase(
                                "Subscribe & Save",
                                subscriptionDetails?.amountDue ?: 0.0,
                                discountPercentage,
                            false,
                                lineItems,
                                subscriptionDetails?.subscribeDefaults?.map { it.toSubscribeOption() }
                            )
                        )
                    }
                    2 -> {
                        add(SubscriptionViewModel.SinglePurchase("Single Purchase", amountDue, true))
                        add(
                            SubscriptionViewModel.SubscribePurchase(
                                "Subscribe & Save",
                                subscriptionDetails?.amountDue ?: 0.0,
                                discountPercentage,
                                false,
                                lineItems,
                                subscriptionDetails?.subscribeDefaults?.map { it.toSubscribeOption() }
                            )
                        )
                    }
                    3 -> {
                        add(SubscriptionViewModel.SinglePurchase("Single Purchase", amountDue, false))
                        add(
                            SubscriptionViewModel.SubscribePurchase(
                                "Subscribe",
                                subscriptionDetails?.amountDue ?: 0.0,
                                discountPercentage,
                                true,
                                lineItems,
                                subscriptionDetails?.subscribeDefaults?.map { it.toSubscribeOption() }
                            )
                        )
                    }
                }
            }

            Pair(options, it.subscriptionDetails)
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Turns the summary's line items into one row state each and sends them to addPlatformRow in
     * order, once the whole list has been collected.
     */
    private fun initializeLineItems(orderSummary: Observable<HsListingAdOrderSummary>) {
        val lineItems = orderSummary.map {
            it.lineItems
        }.flatMapIterable { it }.map {
            when (it) {
                is HsListingAdOrderSummaryPlatformLineItem -> {
                    // toInt cuts the platform price to a whole number, so 49.99 becomes 49.
                    PlatformChargeViewState.Charge(
                        it.price.toInt(),
                        it.name,
                        it.platformType
                    ) as PlatformChargeViewState
                }
                is HsListingAdOrderSummaryPromotionLineItem -> PlatformChargeViewState.Promotion
                is HsListingAdOrderSummaryTextLineItem -> PlatformChargeViewState.Text(it.price.asPrice(2), it.name)
            }
        }.collectInto(ArrayList<PlatformChargeViewState>()) { list, platformChargeViewState ->
            if (list.isEmpty()) {
                // The first item is kept as it is, even when it is a Promotion.
                list.add(platformChargeViewState)
            } else {
                // A Promotion never becomes a row of its own: it marks the Charge just before it
                // with showPromotion, and is dropped when the previous row is not a Charge.
                // Example: Charge(Facebook), Promotion, Text gives Charge(Facebook, showPromotion
                // = true), Text.
                if (platformChargeViewState == PlatformChargeViewState.Promotion) {
                    val last = list.last()
                    if (last is PlatformChargeViewState.Charge) {
                        list[list.lastIndex] = last.copy(showPromotion = true)
                    }
                } else {
                    list.add(platformChargeViewState)
                }
            }
        }.toObservable()
                .flatMapIterable { it }
                .observeOn(AndroidSchedulers.mainThread())
        disposables += lineItems.subscribe({
            view.addPlatformRow(it)
        }, {
            Timber.d(it)
        })
    }

    /**
     * Toggles the Pro Plus row; only ProPlusCTA states act, and their active flag gives the
     * direction: inactive means add, active means remove.
     */
    override fun gmbRowClicked(state: PlatformChargeViewState) {
        when (state) {
            is PlatformChargeViewState.ProPlusCTA -> {
                if (!state.active) {
                    // Remembers the choice so the next attachView adds Pro Plus again.
                    sharedPreferences.edit()
                        .putBoolean("PREVIOUS_SELECTED_PRO_PLUS_KEY", true).apply()
                    chargeGmb = true
                    // Reads the cached summary, so before it loads only the extra rows are
                    // cleared, while the stored flag and chargeGmb are already set.
                    val subscriptionProPlusOrderOption =
                            orderSummary?.subscriptionProPlusOrderOption

                    if (subscriptionProPlusOrderOption != null) {
                        view.showGmbExtraRows(subscriptionProPlusOrderOption.lineItems.map {
                            // A null or zero price shows Free; otherwise the absolute amount is
                            // formatted with two decimals and the interval text, empty when there
                            // is no interval, is appended.
                            val price = if (it.price == 0.0 || it.price == null) {
                                "Free"
                            } else {
                                val billingInterval = it.billingInterval?.text ?: ""
                                "${abs(it.price!!).asPrice(2)}$billingInterval"
                            }
                            // Sub-items keep only their name (the row view prints Free), discounts
                            // get a leading minus on the absolute price, and everything else
                            // becomes a plain text row.
                            if (it.isSubItem) {
                                PlatformChargeViewState.SubText(it.name)
                            } else if (it.isDiscount) {
                                PlatformChargeViewState.Discount("-$price", it.name)
                            } else {
                                PlatformChargeViewState.Text(price, it.name)
                            }
                        })

                        // The row turns active, showing the Pro Plus amount with a Remove action.
                        view.showGmbRow(
                            state.copy(
                                text = subscriptionProPlusOrderOption.amountDue.asPrice(2),
                                description = "Remove",
                                active = true
                            ) as PlatformChargeViewState
                        )
                        // isTotal is true only for NotAvailable; with nothing selected the
                        // subscription part counts as 0.0.
                        val (subscriptionPrice, isTotal) = when (val subscription =
                                selectedSubscription) {
                            is SubscriptionViewModel.SinglePurchase -> {
                                Pair(subscription.price, false)
                            }
                            is SubscriptionViewModel.SubscribePurchase -> {
                                Pair(subscription.price, false)
                            }
                            is SubscriptionViewModel.NotAvailable -> {
                                Pair(subscription.price, true)
                            }
                            else -> Pair(0.0, false)
                        }
                        // Example: Pro Plus at 29.99 plus a 100.0 single purchase gives 129.99.
                        val total =
                                (subscriptionProPlusOrderOption.amountDue + subscriptionPrice).asPrice(2)
                        view.updateTotalPrice(total, isTotal)
                    } else {
                        view.showGmbExtraRows(listOf())
                    }
                } else {
                    // Removing clears the stored flag and chargeGmb, so later totals and the order
                    // request leave Pro Plus out.
                    sharedPreferences.edit()
                        .putBoolean("PREVIOUS_SELECTED_PRO_PLUS_KEY", false).apply()
                    chargeGmb = false
                    view.showGmbExtraRows(listOf())
                    // Only a NotAvailable selection shows the subscription section again; the
                    // total is not recomputed on this path.
                    when (selectedSubscription) {
                        is SubscriptionViewModel.SinglePurchase,
                        is SubscriptionViewModel.SubscribePurchase -> {

                        }
                        is SubscriptionViewModel.NotAvailable -> {
                            view.showSubscriptionSection(true)
                        }
                        else -> {
                        }
                    }
                    // Puts the row back to its Add and Preview look.
                    view.showGmbRow(
                        state.copy(
                            text = "Add",
                            description = "Preview",
                            active = false
                        ) as PlatformChargeViewState
                    )
                }
            }
            else -> Unit
        }
    }

    override fun detachView() {
        // Ends every stream; attachView makes a new container on the next attach.
        disposables.dispose()
    }

    override fun androidPayOrder() {
        // Fetches the publishable key, then opens the wallet payment with the selected option's
        // price; with nothing selected the lambda throws.
        disposables += stripeUseCase.getPublishableKey().observeOn(AndroidSchedulers.mainThread()).subscribe({ key ->
            val amount = when (val subscription = selectedSubscription) {
                is SubscriptionViewModel.SinglePurchase -> {
                    subscription.price
                }

                is SubscriptionViewModel.SubscribePurchase -> {
                    subscription.price
                }
                is SubscriptionViewModel.NotAvailable -> {
                    subscription.price
                }
                else -> throw RuntimeException("${selectedSubscription?.toString()} Not supported here")
            }
            view.openAndroidPay(key, amount)
        }, {
            Timber.d(it)
        })
    }

    override fun placeOrder(cardData: CardData?) {
        // The amount and the subscribe flag come from the selection, and only SubscribePurchase
        // sets the flag; with nothing selected this throws before any request starts.
        val (amountDue, subscribePayment) = when (val option = selectedSubscription) {
            is SubscriptionViewModel.SubscribePurchase -> {
                Pair(option.price, true)
            }
            is SubscriptionViewModel.SinglePurchase -> {
                Pair(option.price, false)
            }
            is SubscriptionViewModel.NotAvailable -> {
                Pair(option.price, false)
            }
            else -> throw RuntimeException("${selectedSubscription?.toString()} Not supported here")
        }

        // Gets the Stripe client, builds payment params for the kind of card, then sends the
        // budget update, adding the Pro Plus id and amount only while chargeGmb is set.
        disposables += stripeUseCase.getStripe().flatMap { stripe ->
                    Observable.fromCallable {
                        when (cardData) {
                            is CardData.StripeCard -> {
                                // A new Stripe card is turned into a token synchronously inside
                                // the callable, and the token id is sent.
                                HsPaymentParams(stripe.createCardTokenSynchronous(cardData.stripeCard)?.id)
                            }
                            is CardData.CreditCard -> {
                                // A saved card sends only its card id.
                                HsPaymentParams(cardId = cardData.hsCard?.cardID)
                            }
                            is CardData.AndroidPayCharge -> {
                                // The wallet token JSON is parsed and its id is sent.
                                HsPaymentParams(Token.fromJson(org.json.JSONObject(cardData.tokenJson))?.id)
                            }
                            else -> {
                                // A null card sends empty params.
                                HsPaymentParams()
                            }
                        }
                    }
                }
                .flatMap { paymentParams ->
                    updateBudgetUseCase.updateBudget(
                        UpdateBudgetRequest(
                            view.listing.listingID, view.pricePointIDs,
                            amountDue, if (chargeGmb) orderSummary?.subscriptionProPlusOrderOption?.id else null,
                            if (chargeGmb) orderSummary?.subscriptionProPlusOrderOption?.amountDue else null,
                            view.promotions.map { it.id }, subscribePayment,
                            view.promoParams, paymentParams, selectedSubscription?.toSubscriptionOptionsRequest()
                        )
                    ).toObservable()
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shown when the chain is subscribed and hidden by doAfterTerminate after
                    // either success or error.
                    view.showLoading("Placing Order")
                }.doAfterTerminate { view.hideLoading() }
                .subscribe({
                    Timber.d(it.toString())
                    // Only SUCCESS counts as a purchase; any other code shows the server's error
                    // text.
                    when (it.errorCode) {
                        HsListingAdUpdateBudgetErrorCode.SUCCESS -> {
                            analyticsUtil.sendEvent("Listing Ads", "Purchased")
                            // chargeGmb fills the isEditMode argument.
                            view.logFbEvent(amountDue, chargeGmb)
                            // True when exactly one price point ID was ordered.
                            val isSpecificSelect = view.pricePointIDs.size == 1
                            view.navigateToOrderSuccessScreen(isSpecificSelect, amountDue)
                        }
                        else -> {
                            view.buildErrorMessageForPayment(it.errorText)
                        }
                    }
                }, {
                    Timber.d(it)
                })
    }

    /**
     * Stores the new choice; the total is recomputed only while Pro Plus is added, as the Pro Plus
     * amountDue (0.0 if unknown) plus the option's price, flagged as a total only for
     * NotAvailable. A type outside the three throws.
     */
    override fun updateSubscription(newSubscription: SubscriptionViewModel) {
        selectedSubscription = newSubscription
        if (chargeGmb) {
            val (subscriptionPrice, showTotal) = when (val subscription = newSubscription) {
                is SubscriptionViewModel.SinglePurchase -> {
                    Pair(subscription.price, false)
                }
                is SubscriptionViewModel.SubscribePurchase -> {
                    Pair(subscription.price, false)
                }
                is SubscriptionViewModel.NotAvailable -> {
                    Pair(subscription.price, true)
                }
                else -> throw RuntimeException("$selectedSubscription Not supported here")
            }
            val total =
                    ((orderSummary?.subscriptionProPlusOrderOption?.amountDue
                            ?: 0.0) + subscriptionPrice).asPrice(2)
            view.updateTotalPrice(total, showTotal)
        }
    }
}
