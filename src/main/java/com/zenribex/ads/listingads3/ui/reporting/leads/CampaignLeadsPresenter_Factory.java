/*
 * Builds CampaignLeadsPresenter objects from three providers: a leads use case, an API facade and
 * a campaigns use case. get() asks each provider once, in that order, and passes the results to
 * newInstance, which calls the presenter constructor with them. create is a static shortcut for
 * the constructor, and the factory holds only the three providers.
 */
package com.zenribex.ads.listingads3.ui.reporting.leads;

import com.zenribex.ads.listingads3.data.CampaignLeadsUseCase;
import com.zenribex.ads.listingads3.data.CampaignsUseCase;
import com.zenribex.core.api.APIFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignLeadsPresenter_Factory implements Factory<CampaignLeadsPresenter> {
  private final Provider<CampaignLeadsUseCase> useCaseProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<CampaignsUseCase> campaignsUseCaseProvider;

  public CampaignLeadsPresenter_Factory(Provider<CampaignLeadsUseCase> useCaseProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<CampaignsUseCase> campaignsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
  }

  @Override
  public CampaignLeadsPresenter get() {
    // Arguments are evaluated left to right. If one provider throws, the later ones are not asked
    // and no presenter is built.
    return newInstance(useCaseProvider.get(), apiFacadeProvider.get(), campaignsUseCaseProvider.get());
  }

  public static CampaignLeadsPresenter_Factory create(
      Provider<CampaignLeadsUseCase> useCaseProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<CampaignsUseCase> campaignsUseCaseProvider) {
    return new CampaignLeadsPresenter_Factory(useCaseProvider, apiFacadeProvider, campaignsUseCaseProvider);
  }

  public static CampaignLeadsPresenter newInstance(CampaignLeadsUseCase useCase,
      APIFacade apiFacade, CampaignsUseCase campaignsUseCase) {
    return new CampaignLeadsPresenter(useCase, apiFacade, campaignsUseCase);
  }
}
