/*
 * Builds a ListingMediaUseCase for Dagger from nine dependencies. The constructor only stores the
 * providers. Each get() call pulls one value from every provider, in the same order as the
 * constructor parameters, and hands them to newInstance, which calls the ListingMediaUseCase
 * constructor. The static create method builds the factory the same way the constructor does. Code
 * that already holds resolved values can call newInstance directly and skip the providers.
 */
package com.zenribex.listingmedia;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase;
import com.zenribex.listingmedia.viewmodels.TeaserRepository;
import com.zenribex.snap.virtualtours.api.model.ListingLinksUseCase;
import com.zenribex.stories.api.StoriesRepository;
import com.zenribex.streetview.StreetViewUseCase;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ListingMediaUseCase_Factory implements Factory<ListingMediaUseCase> {
  /**
   * None of the providers is called while the factory is being built; each one is first asked for
   * a value inside get().
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<ListingHistoricalUseCase> historicalUseCaseProvider;

  private final Provider<ListingLinksUseCase> listingLinksUseCaseProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  private final Provider<StreetViewUseCase> streetViewUseCaseProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The nine providers are stored exactly as given, without null checks, so a null provider only
   * fails later, with a NullPointerException when get() calls it.
   */
  public ListingMediaUseCase_Factory(Provider<Scheduler> backgroundSchedulerProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ListingHistoricalUseCase> historicalUseCaseProvider,
      Provider<ListingLinksUseCase> listingLinksUseCaseProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.historicalUseCaseProvider = historicalUseCaseProvider;
    this.listingLinksUseCaseProvider = listingLinksUseCaseProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.streetViewUseCaseProvider = streetViewUseCaseProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Each call resolves all nine providers left to right and builds a fresh ListingMediaUseCase. If
   * one provider throws, the providers after it are never asked and no use case is built.
   */
  @Override
  public ListingMediaUseCase get() {
    return newInstance(backgroundSchedulerProvider.get(), storiesRepositoryProvider.get(), urlBuilderProvider.get(), historicalUseCaseProvider.get(), listingLinksUseCaseProvider.get(), staticImageUseCaseProvider.get(), streetViewUseCaseProvider.get(), teaserRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Same parameter order as the constructor, and a new factory comes back on every call.
   */
  public static ListingMediaUseCase_Factory create(
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ListingHistoricalUseCase> historicalUseCaseProvider,
      Provider<ListingLinksUseCase> listingLinksUseCaseProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ListingMediaUseCase_Factory(backgroundSchedulerProvider, storiesRepositoryProvider, urlBuilderProvider, historicalUseCaseProvider, listingLinksUseCaseProvider, staticImageUseCaseProvider, streetViewUseCaseProvider, teaserRepositoryProvider, userManagerProvider);
  }

  /**
   * The values are already resolved, so this path touches no provider. Each argument goes to the
   * ListingMediaUseCase constructor in the order received.
   */
  public static ListingMediaUseCase newInstance(Scheduler backgroundScheduler,
      StoriesRepository storiesRepository, UrlBuilder urlBuilder,
      ListingHistoricalUseCase historicalUseCase, ListingLinksUseCase listingLinksUseCase,
      StaticImageUseCase staticImageUseCase, StreetViewUseCase streetViewUseCase,
      TeaserRepository teaserRepository, UserManager userManager) {
    return new ListingMediaUseCase(backgroundScheduler, storiesRepository, urlBuilder, historicalUseCase, listingLinksUseCase, staticImageUseCase, streetViewUseCase, teaserRepository, userManager);
  }
}
