/*
 * Creates ScheduleShowingViewModel instances for Dagger from six providers: a saved-state handle,
 * Picasso, a URL builder, a context, a scheduling use case and resources. The constructor only
 * stores the providers. Each get call asks every provider for a value and passes the six values to
 * newInstance, which calls the view model constructor in that fixed order.
 */
package com.zenribex.showings.itinerary;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.showings.usecase.ScheduleShowingUseCase;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleShowingViewModel_Factory implements Factory<ScheduleShowingViewModel> {
  // Kept as Provider rather than a value, so nothing is resolved until get is called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScheduleShowingUseCase> scheduleShowingUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  public ScheduleShowingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Picasso> picassoProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<Context> contextProvider,
      Provider<ScheduleShowingUseCase> scheduleShowingUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.picassoProvider = picassoProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.contextProvider = contextProvider;
    this.scheduleShowingUseCaseProvider = scheduleShowingUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Calls each provider once for every view model it builds. Whether the values are shared or
  // fresh depends on how the providers are scoped, not on this class.
  @Override
  public ScheduleShowingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), picassoProvider.get(), urlBuilderProvider.get(), contextProvider.get(), scheduleShowingUseCaseProvider.get(), resourcesProvider.get());
  }

  // Static equivalent of the constructor: wraps the same six providers, in the same order, without
  // resolving any of them.
  public static ScheduleShowingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Picasso> picassoProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<Context> contextProvider,
      Provider<ScheduleShowingUseCase> scheduleShowingUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ScheduleShowingViewModel_Factory(savedStateHandleProvider, picassoProvider, urlBuilderProvider, contextProvider, scheduleShowingUseCaseProvider, resourcesProvider);
  }

  // Builds a view model directly from ready values. The argument order must match the
  // ScheduleShowingViewModel constructor, because this method calls it positionally.
  public static ScheduleShowingViewModel newInstance(SavedStateHandle savedStateHandle,
      Picasso picasso, UrlBuilder urlBuilder, Context context,
      ScheduleShowingUseCase scheduleShowingUseCase, Resources resources) {
    return new ScheduleShowingViewModel(savedStateHandle, picasso, urlBuilder, context, scheduleShowingUseCase, resources);
  }
}
