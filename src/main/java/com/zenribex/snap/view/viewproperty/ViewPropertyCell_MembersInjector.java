/*
 * Fills the four dependency fields of a ViewPropertyCell that was built elsewhere, not through a
 * constructor. A Dagger component holds one of these, made by create from four Providers. Each
 * injectMembers call asks every Provider for a value and writes it straight into the cell's
 * fields. The static inject methods set one field from a value already in hand, without going
 * through a Provider.
 */
package com.zenribex.snap.view.viewproperty;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPropertyCell_MembersInjector implements MembersInjector<ViewPropertyCell> {
  private final Provider<StaticImageUseCase> useCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  public ViewPropertyCell_MembersInjector(Provider<StaticImageUseCase> useCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {

    this.useCaseProvider = useCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewPropertyCell> create(
      Provider<StaticImageUseCase> useCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider) {
    return new ViewPropertyCell_MembersInjector(
        useCaseProvider, urlBuilderProvider, apiFacadeProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ViewPropertyCell instance) {
    // Each field is written directly, so the cell's fields must be visible to this package. The
    // Providers are asked on every call, so injecting the same cell twice asks for values again
    // and overwrites all four fields.
    instance.useCase = useCaseProvider.get();
    instance.urlBuilder = urlBuilderProvider.get();
    instance.apiFacade = apiFacadeProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUseCase(
      ViewPropertyCell instance, StaticImageUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectUrlBuilder(
      ViewPropertyCell instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectApiFacade(
      ViewPropertyCell instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(
      ViewPropertyCell instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
