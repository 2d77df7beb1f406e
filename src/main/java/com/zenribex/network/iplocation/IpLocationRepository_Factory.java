/*
 * Assembles IpLocationRepository for Dagger from four providers: the IpLocationService built from
 * Retrofit, a RepoHelper, and two RxJava Schedulers. get resolves each provider once per call and
 * hands the four values to newInstance, which invokes the repository constructor.
 */
package com.zenribex.network.iplocation;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IpLocationRepository_Factory implements Factory<IpLocationRepository> {
  private final Provider<IpLocationService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public IpLocationRepository_Factory(Provider<IpLocationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public IpLocationRepository get() {
    // Arguments are passed by position, and ioSchedulerProvider and mainThreadProvider share the
    // type Provider<Scheduler>, so swapping them would still compile but hand the repository the
    // wrong scheduler for each role.
    return newInstance(serviceProvider.get(), repoHelperProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static IpLocationRepository_Factory create(Provider<IpLocationService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new IpLocationRepository_Factory(serviceProvider, repoHelperProvider, ioSchedulerProvider, mainThreadProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies concrete instances in the constructor's
   * parameter order.
   */
  public static IpLocationRepository newInstance(IpLocationService service, RepoHelper repoHelper,
      Scheduler ioScheduler, Scheduler mainThread) {
    return new IpLocationRepository(service, repoHelper, ioScheduler, mainThread);
  }
}
