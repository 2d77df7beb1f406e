/*
 * Drives the order summary screen for a subscription purchase of the given features. On
 * construction it starts loading Google Pay readiness together with saved cards, the legal terms,
 * the feature FAQs and the priced options, and pushes each result to a LiveData or flow for the
 * screen. The screen marks one option with selectedSubscriptionOption, which rewrites the shared
 * _summaryData list. It then calls androidPayOrder or placeOrder, and both read the selected entry
 * from that list. One-shot outcomes such as launching Google Pay, navigation, loading and errors
 * are wrapped in Event before they are posted.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.zenribex.ads.CardData
import com.zenribex.ads.gmb.api.SubscriptionProPlusCreateRequest
import com.zenribex.ads.gmb.api.usecase.TrackUserUseCase
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlus
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel
import com.zenribex.ads.listingads3.data.CardsUseCase
import com.zenribex.ads.listingads3.data.StripeUseCase
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.readyToPayObservable
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.toLink
import com.zenribex.core.extensions.toSection
import com.zenribex.user.UserManager
import com.zenribex.util.DefaultPaymentRequestBuilder
import com.stripe.android.model.Token
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class GmbOrderSummaryViewModel(
  application: Application,
  cardsUseCase: CardsUseCase,
  private val orderSummaryRepository: GmbOrderSummaryRepository,
  private val stripeUseCase: StripeUseCase,
  private val appEventsLogger: AppEventsLogger,
  private val userManager: UserManager,
  private val requestBuilder: DefaultPaymentRequestBuilder,
  private val trackEventUserCase: TrackUserUseCase,
  private val features: List<HsSubscriptionProPlusFeatureEnum>,
) : HsViewModel() {

  /**
   * Lazy, so the client is built the first time init asks readiness; it always targets the
   * production Google Pay environment.
   */
  private val paymentsClient by lazy {
    Wallet.getPaymentsClient(
      application,
      Wallet.WalletOptions.Builder().apply {
        setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
      }.build()
    )
  }

  /**
   * First is the Google Pay readiness flag, second the saved cards, paired by the zip in init.
   */
  private val _paymentData = MutableLiveData<Pair<Boolean, List<HsCardItem>>>()
  private val _legalTerms = MutableLiveData<HsLegalTerms>()
  internal val _summaryData = MutableLiveData<List<OrderSummaryData>>()
  private val _launchAndroidPay = MutableLiveData<Event<Task<PaymentData>>>()
  private val _goToOrderSuccess = MutableLiveData<Event<HsSubscriptionProPlus>>()
  /**
   * First is whether the indicator is shown, second the text to show with it.
   */
  private val _showLoadingIndicator = MutableLiveData<Event<Pair<Boolean, String>>>()
  private val _showErrorMessage = MutableLiveData<Event<String>>()
  /**
   * Has no replay, so an index emitted while nothing collects openFeature is lost.
   */
  private val _openFeature = MutableSharedFlow<Int>()
  val openFeature: SharedFlow<Int> = _openFeature
  /**
   * Kept alongside _featureHowItWorks so featureRowClicked can map a feature id to a list
   * position.
   */
  internal val _features = MutableStateFlow<List<HsFaqGroup>>(emptyList())
  internal val _featureHowItWorks = MutableStateFlow<List<HowItWorks>>(emptyList())
  val featureHowItWorks: StateFlow<List<HowItWorks>> = _featureHowItWorks


  val paymentData = _paymentData as LiveData<Pair<Boolean, List<HsCardItem>>>
  val legalTerms = _legalTerms as LiveData<HsLegalTerms>
  val summaryData = _summaryData as LiveData<List<OrderSummaryData>>
  val launchAndroidPay = _launchAndroidPay as LiveData<Event<Task<PaymentData>>>
  val goToOrderSuccess = _goToOrderSuccess as LiveData<Event<HsSubscriptionProPlus>>
  val showLoadingIndicator = _showLoadingIndicator as LiveData<Event<Pair<Boolean, String>>>
  val showErrorMessage = _showErrorMessage as LiveData<Event<String>>

  init {
    val readyToPayRequest = IsReadyToPayRequest.newBuilder()
      .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
      .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
      .build()

    // Zip emits only when both the readiness check and the card list have produced a value. An
    // error from either is only logged, so paymentData then stays unset.
    val isReadyDisposable = Observables.zip(
      paymentsClient
        .readyToPayObservable(readyToPayRequest)
        .toObservable(),
      cardsUseCase.getCards()
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(_paymentData::setValue, Timber::d)

    disposables += isReadyDisposable

    val legalTermsDisposable = orderSummaryRepository
      .getLegalTerms()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(_legalTerms::setValue, Timber::d)

    disposables += legalTermsDisposable

    // Both loads use the feature list passed in through the Factory.
    getFAQs(features)
    getOrderSummary(features)
  }

  private fun getFAQs(features: List<HsSubscriptionProPlusFeatureEnum>) {
    viewModelScope.launch {
      // Every emission replaces both flows from the same list, so index i of featureHowItWorks
      // always matches index i of _features.
      orderSummaryRepository.listFeatureFaqs(features.map { it.type }).collect { faqList ->
        _features.value = faqList
        _featureHowItWorks.value = faqList.map {
          it.toHowItWorksGmbProPlus()
        }
      }

    }
  }

  /**
   * Only the first FAQ's video is used; a group with no FAQs gets a null video URL.
   */
  fun HsFaqGroup.toHowItWorksGmbProPlus(): HowItWorks {
    return HowItWorks(
      header,
      faqs.firstOrNull()?.video?.videoUrlMp4,
      headerLink?.toLink(),
      footerLink?.toLink(),
      faqs.map { faq -> faq.toSection() },
    )
  }

  private fun getOrderSummary(features: List<HsSubscriptionProPlusFeatureEnum>) {
    viewModelScope.launch {
      // An error is logged and ends the collection, so summaryData keeps whatever was last
      // emitted.
      orderSummaryRepository.getOrderSummaryData(features).catch {
        Timber.e(it)
      }.collect {
        _summaryData.value = it
      }
    }
  }

  /**
   * Rebuilds the list so an entry is selected only when its subscriptionData equals the argument.
   * For example, with A selected and B passed in, A becomes unselected and B selected.
   * NotAvailable entries are kept as they are, and a null list leaves state untouched.
   */
  fun selectedSubscriptionOption(subscriptionData: SubscriptionViewModel) {
    val newSummaryList = _summaryData.value?.map { orderSummaryData ->
      when (val viewModel = orderSummaryData.subscriptionData) {
        is SubscriptionViewModel.SinglePurchase -> {
          orderSummaryData.copy(
            subscriptionData =
            viewModel.copy(
              isSelected =
              (orderSummaryData.subscriptionData == subscriptionData)
            )
          )
        }
        is SubscriptionViewModel.SubscribePurchase -> {
          orderSummaryData.copy(
            subscriptionData =
            viewModel.copy(
              isSelected =
              (orderSummaryData.subscriptionData == subscriptionData)
            )
          )
        }
        is SubscriptionViewModel.NotAvailable -> {
          orderSummaryData.copy(subscriptionData = orderSummaryData.subscriptionData)
        }
        is SubscriptionViewModel.ProPlusMonthly -> {
          orderSummaryData.copy(
            subscriptionData =
            viewModel.copy(
              isSelected =
              (orderSummaryData.subscriptionData == subscriptionData)
            )
          )
        }
        is SubscriptionViewModel.ProPlusYearly -> {
          orderSummaryData.copy(
            subscriptionData =
            viewModel.copy(
              isSelected =
              (orderSummaryData.subscriptionData == subscriptionData)
            )
          )
        }
      }
    } ?: return
  _summaryData.value = newSummaryList
  }

  fun androidPayOrder() {
    // Returns when there is no summary yet; first throws if the list has no selected entry, so an
    // option must be selected before calling.
    val summary = _summaryData.value?.first { it.isSelected } ?: return

    // Fetches the publishable key, pairs it with the selected price, builds the payment request
    // and posts the loadPaymentData task. The screen resolves that task. The observeOn comes
    // before the maps, so the request is built on the main thread.
    val androidPayDataDisposable = stripeUseCase
      .getPublishableKey()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { key ->
        AndroidPayData(
          publishableKey = key,
          amountDue =  summary.quotedPrice
        )
      }
      .map {
        requestBuilder.createPaymentDataRequest(it.publishableKey, it.amountDue)
      }
      .subscribe({ request ->
        _launchAndroidPay.value = Event(paymentsClient.loadPaymentData(request))
      }, Timber::d)

    disposables += androidPayDataDisposable
  }

  fun placeOrder(cardData: CardData, utms: HsPromoParams) {
    // Same precondition as androidPayOrder: a selected entry must exist.
    val summary = _summaryData.value?.first { it.isSelected } ?: return

    _showLoadingIndicator.value = Event(true to "Placing Order")

    val placeOrderDisposable = stripeUseCase
      .getStripe()
      .flatMap { stripe ->
        Observable.fromCallable {
          // fromCallable defers the token work, including the blocking createCardTokenSynchronous
          // call, until subscription. A Stripe card or a Google Pay token gives a token id, a
          // saved card gives only its card id, and any other card type gives empty params.
          when (cardData) {
            is CardData.StripeCard -> {
              HsPaymentParams(
                token = stripe.createCardTokenSynchronous(cardData.stripeCard)?.id
              )
            }
            is CardData.AndroidPayCharge -> {
              HsPaymentParams(
                token = Token.fromJson(org.json.JSONObject(cardData.tokenJson))?.id
              )
            }
            is CardData.CreditCard -> {
              HsPaymentParams(
                cardId = cardData.hsCard?.cardID
              )
            }
            else -> HsPaymentParams()
          }
        }
      }
      .flatMap { params ->
        orderSummaryRepository.create(
          request = SubscriptionProPlusCreateRequest(
            optionID = summary.id,
            quotedPrice = summary.quotedPrice,
            payment = params,
            promo = utms
          )
        ).toObservable()
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        val user = userManager.getMyUserDetails()

        // Logged before success is checked, for every response when the promo source is
        // FlashbackPhotos, always with a zero amount in USD.
        if (utms.source == HsProPlusSourceType.FlashbackPhotos.source) {
          appEventsLogger.logPurchase(
            BigDecimal.ZERO,
            Currency.getInstance("USD"),
            Bundle().apply {
              putString("fb_content_id", "${user.entityType}:${user.entityID}:Pro Plus Subscription")
            }
          )
        }

        // The indicator is hidden on both the success and the failure branch.
        _showLoadingIndicator.value = Event(false to "")

        // User data is refreshed before navigation so later screens see the new subscription.
        if (response.isSuccess) {
          userManager.refreshData()
          _goToOrderSuccess.value = Event(response)
        } else {
          _showErrorMessage.value = Event(response.errorText)
        }
      }, {
        // A stream error shows a fixed message rather than a server one.
        Timber.d(it)
        _showLoadingIndicator.value = Event(false to "")
        _showErrorMessage.value = Event("There was a problem processing your order. Please try again")
      })

    disposables += placeOrderDisposable
  }

  /**
   * Builds the ViewModel with injected dependencies plus the features set on this factory.
   */
  class Factory @Inject constructor(
    private val application: Application,
    private val cardsUseCase: CardsUseCase,
    private val subscriptionProPlusUseCase: GmbOrderSummaryRepository,
    private val stripeUseCase: StripeUseCase,
    private val appEventsLogger: AppEventsLogger,
    private val userManager: UserManager,
    private val requestBuilder: DefaultPaymentRequestBuilder,
    private val trackEventUserCase: TrackUserUseCase
  ) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Must be assigned before create runs; otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var features: List<HsSubscriptionProPlusFeatureEnum>

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The unchecked cast assumes the requested class is GmbOrderSummaryViewModel.
      return GmbOrderSummaryViewModel(
        application,
        cardsUseCase,
        subscriptionProPlusUseCase,
        stripeUseCase,
        appEventsLogger,
        userManager,
        requestBuilder,
        trackEventUserCase,
        features
      ) as T
    }
  }

  /**
   * Passes the event type and optional promo straight to the tracking use case.
   */
  fun  makeTrackUserEvents(trackUserEvent: HsSubscriptionProPlusTrackUserEventTypeEnum, promo: HsPromoParams?){
    trackEventUserCase.trackEvent(trackUserEvent,promo)
  }

  fun featureRowClicked(feature: Int) {
    viewModelScope.launch {
      // indexOfFirst gives -1 when no loaded group has this feature, and that -1 is emitted as is.
      val index = _features.value.indexOfFirst { it.feature == feature }
      _openFeature.emit(index)
    }

  }
}
