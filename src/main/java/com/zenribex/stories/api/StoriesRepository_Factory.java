/*
 * Builds StoriesRepository objects for Dagger from five Providers: the entity content service, the
 * stories service, the teaser repository, a RepoHelper and an RxJava Scheduler used as the
 * background scheduler. create stores the Providers. get resolves all five and hands them to
 * newInstance, which is the only place in this class where the repository constructor is called.
 * Each get call constructs a new repository.
 */
package com.zenribex.stories.api;

import com.zenribex.entitycontent.EntityContentService;
import com.zenribex.listingmedia.viewmodels.TeaserRepository;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  private final Provider<EntityContentService> entityContentServiceProvider;

  private final Provider<StoriesService> storiesServiceProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public StoriesRepository_Factory(Provider<EntityContentService> entityContentServiceProvider,
      Provider<StoriesService> storiesServiceProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<RepoHelper> repoHelperProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.entityContentServiceProvider = entityContentServiceProvider;
    this.storiesServiceProvider = storiesServiceProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public StoriesRepository get() {
    // Java evaluates these arguments left to right, so the Providers are asked in the order the
    // fields are declared. That order matters if any Provider creates its value lazily or has side
    // effects.
    return newInstance(entityContentServiceProvider.get(), storiesServiceProvider.get(), teaserRepositoryProvider.get(), repoHelperProvider.get(), backgroundSchedulerProvider.get());
  }

  public static StoriesRepository_Factory create(
      Provider<EntityContentService> entityContentServiceProvider,
      Provider<StoriesService> storiesServiceProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<RepoHelper> repoHelperProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new StoriesRepository_Factory(entityContentServiceProvider, storiesServiceProvider, teaserRepositoryProvider, repoHelperProvider, backgroundSchedulerProvider);
  }

  /**
   * Lets callers build a repository from values already in hand. get and any direct caller must
   * pass the arguments in this parameter order.
   */
  public static StoriesRepository newInstance(EntityContentService entityContentService,
      StoriesService storiesService, TeaserRepository teaserRepository, RepoHelper repoHelper,
      Scheduler backgroundScheduler) {
    return new StoriesRepository(entityContentService, storiesService, teaserRepository, repoHelper, backgroundScheduler);
  }
}
