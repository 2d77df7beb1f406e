/*
 * Fills the factory field of an existing AddUrlDialogFragment instead of constructing one.
 * injectMembers takes an OrderSuccessfulViewModel.Factory from the provider, and injectFactory
 * writes it straight into the fragment.
 */
package com.zenribex.common.ordersuccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUrlDialogFragment_MembersInjector implements MembersInjector<AddUrlDialogFragment> {
  private final Provider<OrderSuccessfulViewModel.Factory> factoryProvider;

  public AddUrlDialogFragment_MembersInjector(
      Provider<OrderSuccessfulViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddUrlDialogFragment> create(
      Provider<OrderSuccessfulViewModel.Factory> factoryProvider) {
    return new AddUrlDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddUrlDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddUrlDialogFragment instance,
      OrderSuccessfulViewModel.Factory factory) {
    // Direct field write, so the field must not be private, and the fragment must not read it
    // before injection runs.
    instance.factory = factory;
  }
}
