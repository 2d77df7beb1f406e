/*
 * Builds FilterSelectionViewModel.Factory objects from providers of a UserManager, a coroutine
 * dispatcher used as the main dispatcher, and an IpLocationRepository. The constructor and create
 * only store the providers. Each get() resolves all three and passes them to newInstance, which
 * constructs a new Factory every time.
 */
package com.zenribex.explore.filter.model;

import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilterSelectionViewModel_Factory_Factory
    implements Factory<FilterSelectionViewModel.Factory> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<IpLocationRepository> ipLocationRepositoryProvider;

  /**
   * A null provider is stored as is and fails only when get() calls it.
   */
  public FilterSelectionViewModel_Factory_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ipLocationRepositoryProvider = ipLocationRepositoryProvider;
  }

  /**
   * Resolution order is user manager, dispatcher, then IP location repository, matching the
   * newInstance parameters.
   */
  @Override
  public FilterSelectionViewModel.Factory get() {
    return newInstance(
        userManagerProvider.get(), mainDispatcherProvider.get(), ipLocationRepositoryProvider.get());
  }

  public static FilterSelectionViewModel_Factory_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider) {
    return new FilterSelectionViewModel_Factory_Factory(
        userManagerProvider, mainDispatcherProvider, ipLocationRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers; within this class it is the only place the Factory
   * constructor is called.
   */
  public static FilterSelectionViewModel.Factory newInstance(
      UserManager userManager,
      CoroutineDispatcher mainDispatcher,
      IpLocationRepository ipLocationRepository) {
    return new FilterSelectionViewModel.Factory(userManager, mainDispatcher, ipLocationRepository);
  }
}
