/*
 * Builds AgentActionsUseCase instances for dependency injection as a dagger Factory. The
 * constructor keeps five javax.inject Providers. Each get call pulls a value from every provider
 * and hands the values to newInstance, which calls the use case constructor. create wraps given
 * providers in a new factory, and newInstance can be called directly when the values are already
 * at hand.
 */
package com.zenribex.snap.api;

import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellEntryPointsRepository;
import com.zenribex.people.api.OwnershipRepository;
import com.zenribex.showings.backend.service.ShowingAvailabilityService;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AgentActionsUseCase_Factory implements Factory<AgentActionsUseCase> {
  private final Provider<ShowingAvailabilityService> availabilityServiceProvider;

  private final Provider<LikelihoodToSellEntryPointsRepository> likelihoodToListEntryPointsRepositoryProvider;

  private final Provider<OwnershipRepository> ownershipRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public AgentActionsUseCase_Factory(
      Provider<ShowingAvailabilityService> availabilityServiceProvider,
      Provider<LikelihoodToSellEntryPointsRepository>
          likelihoodToListEntryPointsRepositoryProvider,
      Provider<OwnershipRepository> ownershipRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.likelihoodToListEntryPointsRepositoryProvider =
        likelihoodToListEntryPointsRepositoryProvider;
    this.ownershipRepositoryProvider = ownershipRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  /**
   * Calls every provider again on each call, so whether the dependencies are shared depends on
   * each provider's own scoping. The arguments keep the constructor's order: availability service,
   * entry points repository, ownership repository, user manager, background scheduler.
   */
  @Override
  public AgentActionsUseCase get() {
    return newInstance(
        availabilityServiceProvider.get(),
        likelihoodToListEntryPointsRepositoryProvider.get(),
        ownershipRepositoryProvider.get(),
        userManagerProvider.get(),
        backgroundSchedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AgentActionsUseCase_Factory create(
      Provider<ShowingAvailabilityService> availabilityServiceProvider,
      Provider<LikelihoodToSellEntryPointsRepository>
          likelihoodToListEntryPointsRepositoryProvider,
      Provider<OwnershipRepository> ownershipRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new AgentActionsUseCase_Factory(
        availabilityServiceProvider,
        likelihoodToListEntryPointsRepositoryProvider,
        ownershipRepositoryProvider,
        userManagerProvider,
        backgroundSchedulerProvider);
  }

  /**
   * Passes the five values straight to the constructor without checks.
   */
  public static AgentActionsUseCase newInstance(
      ShowingAvailabilityService availabilityService,
      LikelihoodToSellEntryPointsRepository likelihoodToListEntryPointsRepository,
      OwnershipRepository ownershipRepository,
      UserManager userManager,
      Scheduler backgroundScheduler) {
    return new AgentActionsUseCase(
        availabilityService,
        likelihoodToListEntryPointsRepository,
        ownershipRepository,
        userManager,
        backgroundScheduler);
  }
}
