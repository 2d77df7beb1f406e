/*
 * Builds ConciergeOrderSummaryViewModel.Factory objects for Dagger from eight dependency
 * providers. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() asks each provider once, in constructor order, and hands the eight results to newInstance.
 * create() is a static wrapper around the constructor, and newInstance() is the one place that
 * calls the Factory constructor. A change to that constructor's parameters must therefore be
 * mirrored in the fields, in both signatures here and in both calls. Each get() call resolves the
 * providers again and returns a new Factory object.
 */
package com.zenribex.concierge.pos;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.wallet.PaymentsClient;
import com.zenribex.ads.listingads3.data.CardsUseCase;
import com.zenribex.ads.listingads3.data.StripeUseCase;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;
import com.zenribex.util.DefaultPaymentRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConciergeOrderSummaryViewModel_Factory_Factory implements Factory<ConciergeOrderSummaryViewModel.Factory> {
  /**
   * The fields hold providers rather than instances, so each dependency is looked up only when
   * get() runs and follows whatever scope its own provider applies.
   */
  private final Provider<SubscriptionConciergeRepository> repositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<StripeUseCase> stripeUseCaseProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<DefaultPaymentRequestBuilder> paymentRequestBuilderProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ConciergeOrderSummaryViewModel_Factory_Factory(
      Provider<SubscriptionConciergeRepository> repositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<StripeUseCase> stripeUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<DefaultPaymentRequestBuilder> paymentRequestBuilderProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {this.repositoryProvider = repositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.stripeUseCaseProvider = stripeUseCaseProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentRequestBuilderProvider = paymentRequestBuilderProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider; }

  @Override
  public ConciergeOrderSummaryViewModel.Factory get() {
    // All eight providers are queried on every call, in the same order as newInstance's
    // parameters; because the eight types all differ, a swapped argument fails to compile rather
    // than miswiring.
    return newInstance(repositoryProvider.get(), analyticsRepositoryProvider.get(), stripeUseCaseProvider.get(), cardsUseCaseProvider.get(), paymentsClientProvider.get(), paymentRequestBuilderProvider.get(), appEventsLoggerProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Static entry point in place of the constructor; it makes no checks, so a null provider is
   * stored as is and fails only when get() dereferences it.
   */
  public static ConciergeOrderSummaryViewModel_Factory_Factory create(
      Provider<SubscriptionConciergeRepository> repositoryProvider,
      Provider<ConciergeAnalyticsRepository> analyticsRepositoryProvider,
      Provider<StripeUseCase> stripeUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<DefaultPaymentRequestBuilder> paymentRequestBuilderProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new ConciergeOrderSummaryViewModel_Factory_Factory(repositoryProvider, analyticsRepositoryProvider, stripeUseCaseProvider, cardsUseCaseProvider, paymentsClientProvider, paymentRequestBuilderProvider, appEventsLoggerProvider, analyticsUtilProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so a caller that holds the instances can
   * build a Factory without wrapping them.
   */
  public static ConciergeOrderSummaryViewModel.Factory newInstance(
      SubscriptionConciergeRepository repository, ConciergeAnalyticsRepository analyticsRepository,
      StripeUseCase stripeUseCase, CardsUseCase cardsUseCase, PaymentsClient paymentsClient,
      DefaultPaymentRequestBuilder paymentRequestBuilder, AppEventsLogger appEventsLogger,
      AnalyticsUtil analyticsUtil) {
    return new ConciergeOrderSummaryViewModel.Factory(repository, analyticsRepository, stripeUseCase, cardsUseCase, paymentsClient, paymentRequestBuilder, appEventsLogger, analyticsUtil);
  }
}
