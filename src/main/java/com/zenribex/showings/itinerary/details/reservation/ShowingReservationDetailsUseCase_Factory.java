/*
 * Builds ShowingReservationDetailsUseCase instances for the Dagger graph from providers of the
 * reservations repository, NoNetworkUrlRepository, conversation repository, analytics repository
 * and user manager. Providers are stored unresolved. get resolves each once, in
 * constructor-parameter order, and passes the values to newInstance, the only caller of the use
 * case constructor here.
 */
package com.zenribex.showings.itinerary.details.reservation;

import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.core.api.NoNetworkUrlRepository;
import com.zenribex.messaging.api.ConversationRepository;
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowingReservationDetailsUseCase_Factory implements Factory<ShowingReservationDetailsUseCase> {
  // Holds the ShowingsReservationsRepository provider, whose value is passed first to the use
  // case.
  private final Provider<ShowingsReservationsRepository> repositoryProvider;

  private final Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShowingReservationDetailsUseCase_Factory(
      Provider<ShowingsReservationsRepository> repositoryProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.noNetworkUrlRepositoryProvider = noNetworkUrlRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShowingReservationDetailsUseCase get() {
    // Each call builds a new use case; whether the repositories are shared depends on how their
    // providers are scoped. A provider that throws stops construction before later providers are
    // asked.
    return newInstance(repositoryProvider.get(), noNetworkUrlRepositoryProvider.get(), conversationRepositoryProvider.get(), analyticsRepositoryProvider.get(), userManagerProvider.get());
  }

  // Creates a new factory on each call without checking the providers for null; a null one fails
  // only when get runs.
  public static ShowingReservationDetailsUseCase_Factory create(
      Provider<ShowingsReservationsRepository> repositoryProvider,
      Provider<NoNetworkUrlRepository> noNetworkUrlRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShowingReservationDetailsUseCase_Factory(repositoryProvider, noNetworkUrlRepositoryProvider, conversationRepositoryProvider, analyticsRepositoryProvider, userManagerProvider);
  }

  // Builds the use case directly from resolved dependencies, in the same order as the parameters,
  // bypassing providers.
  public static ShowingReservationDetailsUseCase newInstance(
      ShowingsReservationsRepository repository, NoNetworkUrlRepository noNetworkUrlRepository,
      ConversationRepository conversationRepository, AnalyticsRepository analyticsRepository,
      UserManager userManager) {
    return new ShowingReservationDetailsUseCase(repository, noNetworkUrlRepository, conversationRepository, analyticsRepository, userManager);
  }
}
