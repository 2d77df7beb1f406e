/*
 * Fills the dependency fields of an already constructed FragmentEndpointListing, implementing
 * Dagger's MembersInjector. Eighteen providers are stored once, and each injectMembers call reads
 * all of them and writes the values into the fragment. The values go in three layers:
 * HsFragment-level fields through HsFragment_MembersInjector, FragmentEndpointAbstract-level
 * fields through FragmentEndpointAbstract_MembersInjector, and then this class's own setters. Two
 * providers yield APIFacade. The abstract-level one is written first and the listing one
 * afterwards through this class's injectApiFacade. Both values are set on every injection.
 */
package com.zenribex.snap.fragment;

import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsUseCase;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.user.UserManager;
import com.zenribex.util.UtmMedium;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEndpointListing_MembersInjector implements MembersInjector<FragmentEndpointListing> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<StoryDataDao> storyDataDaoProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<MapSectionController> mapSectionControllerProvider;

  /**
   * A second APIFacade provider with the same type as apiFacadeProvider. The constructor and
   * create tell the two apart only by position, so swapping them still compiles and silently sends
   * each facade to the other setter.
   */
  private final Provider<APIFacade> listingApiFacadeProvider;

  private final Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<ListingDocumentsUseCase> listingDocumentsUseCaseProvider;

  private final Provider<VirtualToursUseCase> virtualToursUseCaseProvider;

  private final Provider<FileDownloadService> fileDownloadServiceProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<String> utmMediumProvider;

  /**
   * Stores all eighteen providers without checking them; a null one throws only when injectMembers
   * reaches its get call.
   */
  public FragmentEndpointListing_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<APIFacade> listingApiFacadeProvider,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ListingDocumentsUseCase> listingDocumentsUseCaseProvider,
      Provider<VirtualToursUseCase> virtualToursUseCaseProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<String> utmMediumProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.storyDataDaoProvider = storyDataDaoProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.mapSectionControllerProvider = mapSectionControllerProvider;
    this.listingApiFacadeProvider = listingApiFacadeProvider;
    this.myAgentUseCaseProvider = myAgentUseCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.listingDocumentsUseCaseProvider = listingDocumentsUseCaseProvider;
    this.virtualToursUseCaseProvider = virtualToursUseCaseProvider;
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  /**
   * Static factory equivalent to the constructor, forwarding its arguments in the same order. Keep
   * that order in step with the constructor, above all for the two APIFacade providers, which the
   * compiler cannot tell apart.
   */
  public static MembersInjector<FragmentEndpointListing> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<APIFacade> listingApiFacadeProvider,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<ListingDocumentsUseCase> listingDocumentsUseCaseProvider,
      Provider<VirtualToursUseCase> virtualToursUseCaseProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<String> utmMediumProvider) {
    return new FragmentEndpointListing_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, storyDataDaoProvider, reviewRequesterProvider, mapSectionControllerProvider, listingApiFacadeProvider, myAgentUseCaseProvider, urlBuilderProvider, listingDocumentsUseCaseProvider, virtualToursUseCaseProvider, fileDownloadServiceProvider, permissionsManagerProvider, staticImageUseCaseProvider, analyticsRepositoryProvider, utmMediumProvider);
  }

  @Override
  public void injectMembers(FragmentEndpointListing instance) {
    // Order matters. Inherited fields are written before this class's own, and a get call that
    // throws stops the remaining assignments, leaving those fields unset.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // Writes the abstract-level apiFacade from apiFacadeProvider.
    FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, storyDataDaoProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, reviewRequesterProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, mapSectionControllerProvider.get());
    // Runs after the abstract-level call, so if both setters reach the same apiFacade field, the
    // value from listingApiFacadeProvider is the one that remains. If the listing class has its
    // own field of that name, each field keeps its own value.
    injectApiFacade(instance, listingApiFacadeProvider.get());
    injectMyAgentUseCase(instance, myAgentUseCaseProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectListingDocumentsUseCase(instance, listingDocumentsUseCaseProvider.get());
    injectVirtualToursUseCase(instance, virtualToursUseCaseProvider.get());
    injectFileDownloadService(instance, fileDownloadServiceProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    // Last step. By the time it runs, every other field of the fragment has been assigned.
    injectUtmMedium(instance, utmMediumProvider.get());
  }

  /**
   * Shares its name with FragmentEndpointAbstract_MembersInjector.injectApiFacade but takes a
   * FragmentEndpointListing. It writes apiFacade as seen through that type, which is why
   * injectMembers calls it with a class-qualified name.
   */
  public static void injectApiFacade(FragmentEndpointListing instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectMyAgentUseCase(FragmentEndpointListing instance,
      MyAgentListRelevantUseCase myAgentUseCase) {
    instance.myAgentUseCase = myAgentUseCase;
  }

  public static void injectUrlBuilder(FragmentEndpointListing instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectListingDocumentsUseCase(FragmentEndpointListing instance,
      ListingDocumentsUseCase listingDocumentsUseCase) {
    instance.listingDocumentsUseCase = listingDocumentsUseCase;
  }

  public static void injectVirtualToursUseCase(FragmentEndpointListing instance,
      VirtualToursUseCase virtualToursUseCase) {
    instance.virtualToursUseCase = virtualToursUseCase;
  }

  public static void injectFileDownloadService(FragmentEndpointListing instance,
      FileDownloadService fileDownloadService) {
    instance.fileDownloadService = fileDownloadService;
  }

  public static void injectPermissionsManager(FragmentEndpointListing instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectStaticImageUseCase(FragmentEndpointListing instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }

  public static void injectAnalyticsRepository(FragmentEndpointListing instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  @UtmMedium
  public static void injectUtmMedium(FragmentEndpointListing instance, String utmMedium) {
    // Assigns the String as given, null included. The field must stay visible from this package
    // for this line to compile.
    instance.utmMedium = utmMedium;
  }
}
