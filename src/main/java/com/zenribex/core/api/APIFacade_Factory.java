/*
 * Builds APIFacade objects for Dagger dependency injection. The factory holds one javax.inject
 * Provider for each of the thirty APIFacade constructor arguments. get() asks each provider for a
 * value and passes the results to newInstance, which calls the APIFacade constructor. create() is
 * the static entry point that wires a factory from providers, while newInstance lets a caller that
 * already holds the concrete objects skip the providers. The argument order is the same in the
 * fields, the constructor, create, get and newInstance, and must match the APIFacade constructor.
 */
package com.zenribex.core.api;

import android.content.Context;

import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.agent.api.AgentsService;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.cma.api.CmaReportService;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.data.user.UserImageUploadUseCase;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.SearchesService;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.mls.api.ValidationService;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.SnapService;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.api.UsersService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() here returns a new APIFacade on each call, because
 * get() always goes through newInstance and nothing in this class caches the result.
 */
public final class APIFacade_Factory implements Factory<APIFacade> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get() runs, and
   * each get() call asks every provider again.
   */
  private final Provider<Context> contextProvider;

  /**
   * Whether the same Bus comes back on each call depends on how this provider is bound, not on
   * this class.
   */
  private final Provider<Bus> busProvider;

  /**
   * Keeps the full generic type GenericTaskQueue<GenericTask> so the resolved value matches the
   * APIFacade constructor parameter without a cast.
   */
  private final Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider;

  /**
   * The provider fields are read only inside get(); the constructor only writes them, and create
   * and newInstance are static and never touch them.
   */
  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<ZenribexApi> zenribexApiProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<SearchesService> searchesServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AreasService> areasServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FriendsService> friendsServiceProvider;

  private final Provider<ListingsService> listingsServiceProvider;

  private final Provider<PropertyAddressesService> propertyAddressesServiceProvider;

  private final Provider<AgentsService> agentsServiceProvider;

  private final Provider<MLSSService> mlssServiceProvider;

  private final Provider<ConversationService> conversationServiceProvider;

  private final Provider<ClientsService> clientsServiceProvider;

  /**
   * AnalyticsService here and AnalyticsUtil near the end are separate dependencies with separate
   * providers, each resolved on its own.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CmaReportService> cmaReportServiceProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<SchoolService> schoolServiceProvider;

  private final Provider<ValidationService> validationServiceProvider;

  private final Provider<PreferredAreasService> preferredAreasServiceProvider;

  private final Provider<MiscService> miscServiceProvider;

  private final Provider<CheckinService> checkinServiceProvider;

  private final Provider<BrokerReportService> brokerReportServiceProvider;

  private final Provider<SnapService> snapServiceProvider;

  private final Provider<SubscriptionAdsService> subscriptionAdsServiceProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * This is the last constructor argument. A new APIFacade dependency needs a field here, a
   * constructor parameter and assignment, and an entry in get(), create and newInstance, all at
   * the same position.
   */
  private final Provider<UserImageUploadUseCase> userImageUploadUseCaseProvider;

  /**
   * The constructor only stores the thirty providers and calls none of them. It does not check
   * them for null, so a null provider shows up only when get() calls it.
   */
  public APIFacade_Factory(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ZenribexApi> zenribexApiProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<SearchesService> searchesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<AreasService> areasServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ListingsService> listingsServiceProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<AgentsService> agentsServiceProvider,
      Provider<MLSSService> mlssServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<ClientsService> clientsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CmaReportService> cmaReportServiceProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<ValidationService> validationServiceProvider,
      Provider<PreferredAreasService> preferredAreasServiceProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<CheckinService> checkinServiceProvider,
      Provider<BrokerReportService> brokerReportServiceProvider,
      Provider<SnapService> snapServiceProvider,
      Provider<SubscriptionAdsService> subscriptionAdsServiceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserImageUploadUseCase> userImageUploadUseCaseProvider) {
    // The assignments follow the parameter order one for one; the fields are final, so the set of
    // providers cannot change after construction.
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.genericTaskQueueProvider = genericTaskQueueProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.zenribexApiProvider = zenribexApiProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.searchesServiceProvider = searchesServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.areasServiceProvider = areasServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.friendsServiceProvider = friendsServiceProvider;
    this.listingsServiceProvider = listingsServiceProvider;
    this.propertyAddressesServiceProvider = propertyAddressesServiceProvider;
    this.agentsServiceProvider = agentsServiceProvider;
    this.mlssServiceProvider = mlssServiceProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.clientsServiceProvider = clientsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cmaReportServiceProvider = cmaReportServiceProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.schoolServiceProvider = schoolServiceProvider;
    this.validationServiceProvider = validationServiceProvider;
    this.preferredAreasServiceProvider = preferredAreasServiceProvider;
    this.miscServiceProvider = miscServiceProvider;
    this.checkinServiceProvider = checkinServiceProvider;
    this.brokerReportServiceProvider = brokerReportServiceProvider;
    this.snapServiceProvider = snapServiceProvider;
    this.subscriptionAdsServiceProvider = subscriptionAdsServiceProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userImageUploadUseCaseProvider = userImageUploadUseCaseProvider;
  }

  /**
   * Runs whenever an APIFacade is requested through this factory. It resolves all thirty providers
   * in declaration order, from contextProvider to userImageUploadUseCaseProvider, before the
   * APIFacade constructor runs.
   */
  @Override
  public APIFacade get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never called and no APIFacade is built.
    return newInstance(
        contextProvider.get(),
        busProvider.get(),
        genericTaskQueueProvider.get(),
        urlBuilderProvider.get(),
        zenribexApiProvider.get(),
        usersServiceProvider.get(),
        searchesServiceProvider.get(),
        propertiesServiceProvider.get(),
        areasServiceProvider.get(),
        facebookServiceProvider.get(),
        friendsServiceProvider.get(),
        listingsServiceProvider.get(),
        propertyAddressesServiceProvider.get(),
        agentsServiceProvider.get(),
        mlssServiceProvider.get(),
        conversationServiceProvider.get(),
        clientsServiceProvider.get(),
        analyticsServiceProvider.get(),
        cmaReportServiceProvider.get(),
        devicesServiceProvider.get(),
        schoolServiceProvider.get(),
        validationServiceProvider.get(),
        preferredAreasServiceProvider.get(),
        miscServiceProvider.get(),
        checkinServiceProvider.get(),
        brokerReportServiceProvider.get(),
        snapServiceProvider.get(),
        subscriptionAdsServiceProvider.get(),
        analyticsUtilProvider.get(),
        userImageUploadUseCaseProvider.get());
  }

  /**
   * This static wrapper does no more than construct APIFacade_Factory with the same thirty
   * providers in the same order.
   */
  public static APIFacade_Factory create(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<GenericTaskQueue<GenericTask>> genericTaskQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ZenribexApi> zenribexApiProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<SearchesService> searchesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<AreasService> areasServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ListingsService> listingsServiceProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<AgentsService> agentsServiceProvider,
      Provider<MLSSService> mlssServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<ClientsService> clientsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CmaReportService> cmaReportServiceProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<ValidationService> validationServiceProvider,
      Provider<PreferredAreasService> preferredAreasServiceProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<CheckinService> checkinServiceProvider,
      Provider<BrokerReportService> brokerReportServiceProvider,
      Provider<SnapService> snapServiceProvider,
      Provider<SubscriptionAdsService> subscriptionAdsServiceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserImageUploadUseCase> userImageUploadUseCaseProvider) {
    // The providers are passed through unchanged and none is resolved here, so create only
    // allocates the factory.
    return new APIFacade_Factory(
        contextProvider,
        busProvider,
        genericTaskQueueProvider,
        urlBuilderProvider,
        zenribexApiProvider,
        usersServiceProvider,
        searchesServiceProvider,
        propertiesServiceProvider,
        areasServiceProvider,
        facebookServiceProvider,
        friendsServiceProvider,
        listingsServiceProvider,
        propertyAddressesServiceProvider,
        agentsServiceProvider,
        mlssServiceProvider,
        conversationServiceProvider,
        clientsServiceProvider,
        analyticsServiceProvider,
        cmaReportServiceProvider,
        devicesServiceProvider,
        schoolServiceProvider,
        validationServiceProvider,
        preferredAreasServiceProvider,
        miscServiceProvider,
        checkinServiceProvider,
        brokerReportServiceProvider,
        snapServiceProvider,
        subscriptionAdsServiceProvider,
        analyticsUtilProvider,
        userImageUploadUseCaseProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already holds the objects can
   * build an APIFacade without any provider. get() delegates here, so both paths build the facade
   * the same way.
   */
  public static APIFacade newInstance(
      Context context,
      Bus bus,
      GenericTaskQueue<GenericTask> genericTaskQueue,
      UrlBuilder urlBuilder,
      ZenribexApi zenribexApi,
      UsersService usersService,
      SearchesService searchesService,
      PropertiesService propertiesService,
      AreasService areasService,
      FacebookService facebookService,
      FriendsService friendsService,
      ListingsService listingsService,
      PropertyAddressesService propertyAddressesService,
      AgentsService agentsService,
      MLSSService mlssService,
      ConversationService conversationService,
      ClientsService clientsService,
      AnalyticsService analyticsService,
      CmaReportService cmaReportService,
      DevicesService devicesService,
      SchoolService schoolService,
      ValidationService validationService,
      PreferredAreasService preferredAreasService,
      MiscService miscService,
      CheckinService checkinService,
      BrokerReportService brokerReportService,
      SnapService snapService,
      SubscriptionAdsService subscriptionAdsService,
      AnalyticsUtil analyticsUtil,
      UserImageUploadUseCase userImageUploadUseCase) {
    // Values reach the APIFacade constructor unchanged and in the same order; this method adds no
    // null checks or defaults of its own.
    return new APIFacade(
        context,
        bus,
        genericTaskQueue,
        urlBuilder,
        zenribexApi,
        usersService,
        searchesService,
        propertiesService,
        areasService,
        facebookService,
        friendsService,
        listingsService,
        propertyAddressesService,
        agentsService,
        mlssService,
        conversationService,
        clientsService,
        analyticsService,
        cmaReportService,
        devicesService,
        schoolService,
        validationService,
        preferredAreasService,
        miscService,
        checkinService,
        brokerReportService,
        snapService,
        subscriptionAdsService,
        analyticsUtil,
        userImageUploadUseCase);
  }
}
