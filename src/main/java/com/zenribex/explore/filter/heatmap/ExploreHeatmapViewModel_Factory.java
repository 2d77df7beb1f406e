/*
 * Builds ExploreHeatmapViewModel instances for Dagger from four providers: an ExploreStateMachine,
 * the UserManager, a Scheduler and a SavedStateHandle. The constructor only stores the providers.
 * Each get() pulls a value from every provider and passes them, in that order, to newInstance,
 * which calls the ViewModel constructor, so every call returns a new ViewModel.
 */
package com.zenribex.explore.filter.heatmap;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreHeatmapViewModel_Factory implements Factory<ExploreHeatmapViewModel> {
  // Supplies the ExploreStateMachine that the ViewModel constructor receives as its first
  // argument, named exploreStateReader there.
  private final Provider<ExploreStateMachine> exploreStateReaderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExploreHeatmapViewModel_Factory(
      Provider<ExploreStateMachine> exploreStateReaderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exploreStateReaderProvider = exploreStateReaderProvider;
    this.userManagerProvider = userManagerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExploreHeatmapViewModel get() {
    // Dependencies are resolved here on each call rather than when the factory is built, so
    // whether two ViewModels share a dependency depends on that dependency's own binding.
    return newInstance(exploreStateReaderProvider.get(), userManagerProvider.get(), mainSchedulerProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that wraps the four providers without calling any of them.
  public static ExploreHeatmapViewModel_Factory create(
      Provider<ExploreStateMachine> exploreStateReaderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExploreHeatmapViewModel_Factory(exploreStateReaderProvider, userManagerProvider, mainSchedulerProvider, savedStateHandleProvider);
  }

  // Builds the ViewModel from values already resolved, bypassing the providers; the argument order
  // must match the ViewModel constructor.
  public static ExploreHeatmapViewModel newInstance(ExploreStateMachine exploreStateReader,
      UserManager userManager, Scheduler mainScheduler, SavedStateHandle savedStateHandle) {
    return new ExploreHeatmapViewModel(exploreStateReader, userManager, mainScheduler, savedStateHandle);
  }
}
