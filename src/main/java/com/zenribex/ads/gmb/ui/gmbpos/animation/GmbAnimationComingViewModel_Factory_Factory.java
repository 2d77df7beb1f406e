/*
 * Supplies GmbAnimationComingViewModel.Factory, the nested factory that the fragment receives
 * through its members injector. get fetches six values in a fixed order: the repository, the
 * tracking use case, the pusher manager, Picasso, an IO coroutine dispatcher and the Application.
 * newInstance then hands them to the Factory constructor. create only stores the providers, so no
 * dependency is built until get runs.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation;

import android.app.Application;

import com.zenribex.ads.gmb.api.usecase.TrackUserUseCase;
import com.zenribex.core.pusher.PusherManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GmbAnimationComingViewModel_Factory_Factory implements Factory<GmbAnimationComingViewModel.Factory> {
  private final Provider<GmbAnimationComingRepository> repositoryProvider;

  private final Provider<TrackUserUseCase> trackEventUserCaseProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The CoroutineDispatcher provider is identified only by its place in the argument list.
   * Whichever dispatcher arrives here becomes the one that the Factory receives in its IO
   * position.
   */
  public GmbAnimationComingViewModel_Factory_Factory(
      Provider<GmbAnimationComingRepository> repositoryProvider,
      Provider<TrackUserUseCase> trackEventUserCaseProvider,
      Provider<PusherManager> pusherManagerProvider, Provider<Picasso> picassoProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackEventUserCaseProvider = trackEventUserCaseProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.picassoProvider = picassoProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new Factory and fetches all six dependencies again, left to right. If one
   * provider throws, the later ones are not called.
   */
  @Override
  public GmbAnimationComingViewModel.Factory get() {
    return newInstance(repositoryProvider.get(), trackEventUserCaseProvider.get(), pusherManagerProvider.get(), picassoProvider.get(), ioCoroutineDispatcherProvider.get(), applicationProvider.get());
  }

  public static GmbAnimationComingViewModel_Factory_Factory create(
      Provider<GmbAnimationComingRepository> repositoryProvider,
      Provider<TrackUserUseCase> trackEventUserCaseProvider,
      Provider<PusherManager> pusherManagerProvider, Provider<Picasso> picassoProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider,
      Provider<Application> applicationProvider) {
    return new GmbAnimationComingViewModel_Factory_Factory(repositoryProvider, trackEventUserCaseProvider, pusherManagerProvider, picassoProvider, ioCoroutineDispatcherProvider, applicationProvider);
  }

  /**
   * The call is positional, so the argument order must follow the Factory constructor. Swapping
   * two arguments of the same type would still compile.
   */
  public static GmbAnimationComingViewModel.Factory newInstance(
      GmbAnimationComingRepository repository, TrackUserUseCase trackEventUserCase,
      PusherManager pusherManager, Picasso picasso, CoroutineDispatcher ioCoroutineDispatcher,
      Application application) {
    return new GmbAnimationComingViewModel.Factory(repository, trackEventUserCase, pusherManager, picasso, ioCoroutineDispatcher, application);
  }
}
