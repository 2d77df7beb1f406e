/*
 * Supplies a SummaryRowView with its DataHolder. The Provider is kept from construction, and each
 * injectMembers call takes one instance from it and stores it in the row's dataHolder field
 * through the static injectDataHolder helper, which callers may also use directly.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.ads.subscriptionAd.api.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} which injects dependencies into the fields and methods of a type.
 */
public final class SummaryRowView_MembersInjector implements MembersInjector<SummaryRowView> {
  private final Provider<DataHolder> dataHolderProvider;

  public SummaryRowView_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<SummaryRowView> create(Provider<DataHolder> dataHolderProvider) {
    return new SummaryRowView_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(SummaryRowView instance) {
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Plain field assignment, so the field must stay non-private for this to compile.
   */
  public static void injectDataHolder(SummaryRowView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
