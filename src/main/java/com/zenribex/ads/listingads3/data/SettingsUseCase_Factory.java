package com.zenribex.ads.listingads3.data;

import com.zenribex.ads.listingAd.api.services.ListingAdsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<ListingAdsService> listingAdsServiceProvider;

  public SettingsUseCase_Factory(Provider<ListingAdsService> listingAdsServiceProvider) {
    this.listingAdsServiceProvider = listingAdsServiceProvider;
  }

  @Override
  public SettingsUseCase get() {
    return newInstance(listingAdsServiceProvider.get());
  }

  public static SettingsUseCase_Factory create(
      Provider<ListingAdsService> listingAdsServiceProvider) {
    return new SettingsUseCase_Factory(listingAdsServiceProvider);
  }

  public static SettingsUseCase newInstance(ListingAdsService listingAdsService) {
    return new SettingsUseCase(listingAdsService);
  }
}
