/*
 * Dagger members injector for ViewEndpointSummary: injectMembers takes a UserManager from the
 * provider and writes it straight into the view's package-visible userManager field.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEndpointSummary_MembersInjector implements MembersInjector<ViewEndpointSummary> {
  private final Provider<UserManager> userManagerProvider;

  public ViewEndpointSummary_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ViewEndpointSummary> create(
      Provider<UserManager> userManagerProvider) {
    return new ViewEndpointSummary_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ViewEndpointSummary instance) {
    // The provider is asked on every call, so each injected view gets whatever instance the
    // binding supplies at that moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ViewEndpointSummary instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
