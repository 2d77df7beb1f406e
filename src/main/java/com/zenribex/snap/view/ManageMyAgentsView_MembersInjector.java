/*
 * Dagger MembersInjector for ManageMyAgentsView. Each injectMembers call takes one
 * ManageMyAgentsPresenter from the provider and assigns it directly to the view's presenter field
 * through the static injectPresenter. Whether each view gets a new presenter depends on how the
 * provider is scoped.
 */
package com.zenribex.snap.view;

import com.zenribex.snap.view.myagents.ManageMyAgentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageMyAgentsView_MembersInjector implements MembersInjector<ManageMyAgentsView> {
  private final Provider<ManageMyAgentsPresenter> presenterProvider;

  public ManageMyAgentsView_MembersInjector(Provider<ManageMyAgentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageMyAgentsView> create(
      Provider<ManageMyAgentsPresenter> presenterProvider) {
    return new ManageMyAgentsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageMyAgentsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageMyAgentsView instance, ManageMyAgentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
