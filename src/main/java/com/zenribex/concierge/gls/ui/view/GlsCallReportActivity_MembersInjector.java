package com.zenribex.concierge.gls.ui.view;

import com.zenribex.concierge.gls.ui.viewmodel.GlsCallReportsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlsCallReportActivity_MembersInjector implements MembersInjector<GlsCallReportActivity> {
  private final Provider<GlsCallReportsViewModel.Factory> vmFactoryProvider;

  public GlsCallReportActivity_MembersInjector(Provider<GlsCallReportsViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<GlsCallReportActivity> create(Provider<GlsCallReportsViewModel.Factory> vmFactoryProvider) {
    return new GlsCallReportActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(GlsCallReportActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(GlsCallReportActivity instance, GlsCallReportsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
