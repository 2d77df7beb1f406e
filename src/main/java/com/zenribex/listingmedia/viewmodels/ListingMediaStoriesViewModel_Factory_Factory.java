/*
 * Supplies ListingMediaStoriesViewModel.Factory, the nested Factory class rather than the view
 * model, to Dagger from seven javax.inject providers. create stores the providers, get resolves
 * all seven at call time, and newInstance passes the resolved values to the nested Factory's
 * constructor. The providers are only read and never replaced, so the same instance can serve
 * repeated requests.
 */
package com.zenribex.listingmedia.viewmodels;

import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.stories.api.StoriesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ListingMediaStoriesViewModel_Factory_Factory implements Factory<ListingMediaStoriesViewModel.Factory> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<MyAgentListRelevantUseCase> myAgentsUseCaseProvider;

  private final Provider<FileDownloadService> downloadServiceProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * An RxJava Scheduler; which threads it uses depends on the provider bound here, and this class
   * passes it on unchanged.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * TeaserRepository has no import, so it resolves to a type in this same package.
   */
  private final Provider<TeaserRepository> teaserRepositoryProvider;

  public ListingMediaStoriesViewModel_Factory_Factory(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<MyAgentListRelevantUseCase> myAgentsUseCaseProvider,
      Provider<FileDownloadService> downloadServiceProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<TeaserRepository> teaserRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.myAgentsUseCaseProvider = myAgentsUseCaseProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
  }

  @Override
  public ListingMediaStoriesViewModel.Factory get() {
    // Providers are resolved left to right in constructor order; if one throws, the ones after it
    // are never called and no Factory is built.
    return newInstance(storiesRepositoryProvider.get(), myAgentsUseCaseProvider.get(), downloadServiceProvider.get(), apiFacadeProvider.get(), backgroundSchedulerProvider.get(), urlBuilderProvider.get(), teaserRepositoryProvider.get());
  }

  public static ListingMediaStoriesViewModel_Factory_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<MyAgentListRelevantUseCase> myAgentsUseCaseProvider,
      Provider<FileDownloadService> downloadServiceProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<Scheduler> backgroundSchedulerProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<TeaserRepository> teaserRepositoryProvider) {
    return new ListingMediaStoriesViewModel_Factory_Factory(storiesRepositoryProvider, myAgentsUseCaseProvider, downloadServiceProvider, apiFacadeProvider, backgroundSchedulerProvider, urlBuilderProvider, teaserRepositoryProvider);
  }

  /**
   * Returns the nested Factory of ListingMediaStoriesViewModel, not a view model; the argument
   * order must match that Factory's constructor.
   */
  public static ListingMediaStoriesViewModel.Factory newInstance(StoriesRepository storiesRepository,
      MyAgentListRelevantUseCase myAgentsUseCase, FileDownloadService downloadService,
      APIFacade apiFacade, Scheduler backgroundScheduler, UrlBuilder urlBuilder,
      TeaserRepository teaserRepository) {
    return new ListingMediaStoriesViewModel.Factory(storiesRepository, myAgentsUseCase, downloadService, apiFacade, backgroundScheduler, urlBuilder, teaserRepository);
  }
}
