/*
 * Builds a ClientAdReportRepository for Dagger from a ClientAdReportService. get() takes a service
 * from the held provider and hands it to newInstance().
 */
package com.zenribex.ads.clientadreports.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientAdReportRepository_Factory implements Factory<ClientAdReportRepository> {
  private final Provider<ClientAdReportService> serviceProvider;

  public ClientAdReportRepository_Factory(Provider<ClientAdReportService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClientAdReportRepository get() {
    // Each call constructs a separate repository. Whether the service behind it is shared depends
    // only on the binding behind the provider.
    return newInstance(serviceProvider.get());
  }

  public static ClientAdReportRepository_Factory create(
      Provider<ClientAdReportService> serviceProvider) {
    return new ClientAdReportRepository_Factory(serviceProvider);
  }

  public static ClientAdReportRepository newInstance(ClientAdReportService service) {
    return new ClientAdReportRepository(service);
  }
}
