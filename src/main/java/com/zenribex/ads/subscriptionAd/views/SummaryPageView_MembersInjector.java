/*
 * Supplies a SummaryPageView with its DataHolder for Dagger. The Provider is kept from
 * construction, and each injectMembers call takes one instance from it and writes it into the
 * view's package-visible dataHolder field through the static injectDataHolder helper.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.ads.subscriptionAd.api.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryPageView_MembersInjector implements MembersInjector<SummaryPageView> {
  private final Provider<DataHolder> dataHolderProvider;

  public SummaryPageView_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<SummaryPageView> create(
      Provider<DataHolder> dataHolderProvider) {
    return new SummaryPageView_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(SummaryPageView instance) {
    // The Provider is asked again on every call, so whether separate views share one DataHolder
    // depends on how that Provider is scoped.
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectDataHolder(SummaryPageView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
