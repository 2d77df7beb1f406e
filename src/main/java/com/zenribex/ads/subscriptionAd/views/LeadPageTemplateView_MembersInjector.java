/*
 * Fills a LeadPageTemplateView's three injected fields from providers. create or the constructor
 * stores one provider per field. injectMembers then calls get() on each and passes the result to a
 * static setter that writes the matching package-visible field directly. Each setter can also be
 * called alone to set just one field.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadPageTemplateView_MembersInjector implements MembersInjector<LeadPageTemplateView> {
  // Each provider is queried once per injectMembers call, so whether views share an instance
  // depends on the provider's binding.
  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<UserManager> userManagerProvider;

  public LeadPageTemplateView_MembersInjector(Provider<UrlBuilder> urlBuilderProvider,
      Provider<DataHolder> dataHolderProvider, Provider<UserManager> userManagerProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Factory returning the same injector the constructor builds, typed as the MembersInjector
  // interface.
  public static MembersInjector<LeadPageTemplateView> create(
      Provider<UrlBuilder> urlBuilderProvider, Provider<DataHolder> dataHolderProvider,
      Provider<UserManager> userManagerProvider) {
    return new LeadPageTemplateView_MembersInjector(urlBuilderProvider, dataHolderProvider, userManagerProvider);
  }

  // Assigns urlBuilder, then dataHolder, then userManager. Each provider's get() runs right before
  // its own setter.
  @Override
  public void injectMembers(LeadPageTemplateView instance) {
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // The annotation records the exact field this setter writes. Direct assignment is why the view's
  // field cannot be private.
  @InjectedFieldSignature("com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView.urlBuilder")
  public static void injectUrlBuilder(LeadPageTemplateView instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  @InjectedFieldSignature("com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView.dataHolder")
  public static void injectDataHolder(LeadPageTemplateView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  @InjectedFieldSignature("com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView.userManager")
  public static void injectUserManager(LeadPageTemplateView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
