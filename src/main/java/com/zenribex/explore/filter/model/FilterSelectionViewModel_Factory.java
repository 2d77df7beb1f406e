/*
 * Builds FilterSelectionViewModel instances for Dagger from providers of the UserManager, a
 * CoroutineDispatcher and an IpLocationRepository. create stores the three providers. Each get()
 * resolves all three and hands them to newInstance, which calls the ViewModel constructor, so
 * every call returns a new ViewModel.
 */
package com.zenribex.explore.filter.model;

import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterSelectionViewModel_Factory implements Factory<FilterSelectionViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<IpLocationRepository> ipLocationRepositoryProvider;

  public FilterSelectionViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ipLocationRepositoryProvider = ipLocationRepositoryProvider;
  }

  @Override
  public FilterSelectionViewModel get() {
    // Every provider is queried on each call, so whether ViewModels share these dependencies
    // depends on the dependencies' own bindings.
    return newInstance(userManagerProvider.get(), mainDispatcherProvider.get(), ipLocationRepositoryProvider.get());
  }

  public static FilterSelectionViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider) {
    return new FilterSelectionViewModel_Factory(userManagerProvider, mainDispatcherProvider, ipLocationRepositoryProvider);
  }

  // Takes values already resolved, so it can build the ViewModel without any provider; the
  // parameter order mirrors the constructor.
  public static FilterSelectionViewModel newInstance(UserManager userManager,
      CoroutineDispatcher mainDispatcher, IpLocationRepository ipLocationRepository) {
    return new FilterSelectionViewModel(userManager, mainDispatcher, ipLocationRepository);
  }
}
