/*
 * Fills the dataHolder field of an InstagramSummaryRowView from a provider. injectMembers gets a
 * DataHolder from the provider on each call and hands it to the static injectDataHolder, which
 * assigns the field directly. The row's tap handlers use that field, so this must run before a
 * tap.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.ads.subscriptionAd.api.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramSummaryRowView_MembersInjector
    implements MembersInjector<InstagramSummaryRowView> {
  private final Provider<DataHolder> dataHolderProvider;

  public InstagramSummaryRowView_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<InstagramSummaryRowView> create(
      Provider<DataHolder> dataHolderProvider) {
    return new InstagramSummaryRowView_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(InstagramSummaryRowView instance) {
    // Whether repeated injections share one DataHolder depends on the provider's scope.
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectDataHolder(InstagramSummaryRowView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
