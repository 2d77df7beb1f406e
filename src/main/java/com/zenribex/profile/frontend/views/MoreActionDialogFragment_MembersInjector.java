/*
 * Sets MoreActionDialogFragment's factory field when Dagger injects the fragment. injectMembers
 * asks the provider for a MoreActionsViewModel.Factory on each call and hands it to the static
 * injectFactory, so the field is filled only once injection runs.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActionDialogFragment_MembersInjector implements MembersInjector<MoreActionDialogFragment> {
  private final Provider<MoreActionsViewModel.Factory> factoryProvider;

  public MoreActionDialogFragment_MembersInjector(
      Provider<MoreActionsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MoreActionDialogFragment> create(
      Provider<MoreActionsViewModel.Factory> factoryProvider) {
    return new MoreActionDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MoreActionDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MoreActionDialogFragment instance,
      MoreActionsViewModel.Factory factory) {
    // This is a direct assignment, so the factory field cannot be private.
    instance.factory = factory;
  }
}
