/*
 * Builds ActivityExploreHeatmapViewModel.Factory objects from three providers: an
 * ExploreStateMachine, a UserManager and an RxJava Scheduler used as the main scheduler. Each
 * get() resolves all three providers and passes the values to newInstance, which calls the Factory
 * constructor, so every get() returns a new Factory.
 */
package com.zenribex.explore.filter.heatmap;

import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ActivityExploreHeatmapViewModel_Factory_Factory
    implements Factory<ActivityExploreHeatmapViewModel.Factory> {
  private final Provider<ExploreStateMachine> exploreStateMachineProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ActivityExploreHeatmapViewModel_Factory_Factory(
      Provider<ExploreStateMachine> exploreStateMachineProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.exploreStateMachineProvider = exploreStateMachineProvider;
    this.userManagerProvider = userManagerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Providers are resolved in parameter order: state machine, user manager, then scheduler.
   */
  @Override
  public ActivityExploreHeatmapViewModel.Factory get() {
    return newInstance(
        exploreStateMachineProvider.get(), userManagerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() is called.
   */
  public static ActivityExploreHeatmapViewModel_Factory_Factory create(
      Provider<ExploreStateMachine> exploreStateMachineProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ActivityExploreHeatmapViewModel_Factory_Factory(
        exploreStateMachineProvider, userManagerProvider, mainSchedulerProvider);
  }

  /**
   * Static path that skips providers entirely; its argument order must match the Factory
   * constructor.
   */
  public static ActivityExploreHeatmapViewModel.Factory newInstance(
      ExploreStateMachine exploreStateMachine,
      UserManager userManager,
      Scheduler mainScheduler) {
    return new ActivityExploreHeatmapViewModel.Factory(
        exploreStateMachine, userManager, mainScheduler);
  }
}
