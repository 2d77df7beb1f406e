/*
 * Fills the injected fields of a TakeActionDialogFragment: its UrlBuilder, UserManager and
 * TakeActionViewModelFactory. Providers are captured at construction or through create(). Each
 * injectMembers call reads each provider once and hands the value to the matching static inject
 * method, which assigns the fragment's field directly. For those direct assignments to compile,
 * the three fields must be visible from this package.
 */
package com.zenribex.concierge.leadcenter;

import com.zenribex.concierge.viewmodels.TakeActionViewModel;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeActionDialogFragment_MembersInjector implements MembersInjector<TakeActionDialogFragment> {
  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TakeActionViewModel.TakeActionViewModelFactory> viewModelFactoryProvider;

  public TakeActionDialogFragment_MembersInjector(Provider<UrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TakeActionViewModel.TakeActionViewModelFactory> viewModelFactoryProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TakeActionDialogFragment> create(
      Provider<UrlBuilder> urlBuilderProvider, Provider<UserManager> userManagerProvider,
      Provider<TakeActionViewModel.TakeActionViewModelFactory> viewModelFactoryProvider) {
    return new TakeActionDialogFragment_MembersInjector(urlBuilderProvider, userManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TakeActionDialogFragment instance) {
    // The fields are set in the order urlBuilder, userManager, viewModelFactory. Code that runs
    // before injectMembers returns may see only some of them set.
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The static inject methods each set one field without a provider, so one dependency can be
  // assigned on its own.
  public static void injectUrlBuilder(TakeActionDialogFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectUserManager(TakeActionDialogFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewModelFactory(TakeActionDialogFragment instance,
      TakeActionViewModel.TakeActionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
