/*
 * Dagger factory for ProfileRepository, which is built from twelve collaborators. These are web
 * services for users, check-ins, entity views, listings, friends, conversations, people and
 * property intelligence, and GMB locations, plus mappers, an IO coroutine dispatcher and a repo
 * helper. The factory stores one provider per dependency and resolves them only when get() is
 * called, so building the factory fetches nothing. get() and newInstance both end in the same
 * twelve-argument constructor call.
 */
package com.zenribex.profile.backend.repositories;

import com.zenribex.friends.api.FriendsService;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.people.api.PeopleIntelligenceService;
import com.zenribex.profile.backend.api.GmbLocationsWebService;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.history.api.PropertyIntelligenceService;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.whoviewed.api.EntityViewService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each field below supplies exactly one constructor argument. The order of the fields matches the
 * constructor's parameter order.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CheckinService> checkInServiceProvider;

  private final Provider<EntityViewService> entityViewServiceProvider;

  private final Provider<ListingsService> listingsServiceProvider;

  private final Provider<FriendsService> friendsServiceProvider;

  private final Provider<ConversationService> conversationServiceProvider;

  private final Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider;

  private final Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider;

  private final Provider<GmbLocationsWebService> gmbLocationsWebServiceProvider;

  private final Provider<ProfileRepositoryMappers> mappersProvider;

  /**
   * Delivers the CoroutineDispatcher that ProfileRepository receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  /**
   * Stores each provider as given without calling it. This keeps construction cheap and lets
   * dependencies that are not ready yet be supplied later.
   */
  public ProfileRepository_Factory(Provider<UsersService> usersServiceProvider,
      Provider<CheckinService> checkInServiceProvider,
      Provider<EntityViewService> entityViewServiceProvider,
      Provider<ListingsService> listingsServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider,
      Provider<GmbLocationsWebService> gmbLocationsWebServiceProvider,
      Provider<ProfileRepositoryMappers> mappersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.checkInServiceProvider = checkInServiceProvider;
    this.entityViewServiceProvider = entityViewServiceProvider;
    this.listingsServiceProvider = listingsServiceProvider;
    this.friendsServiceProvider = friendsServiceProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.peopleIntelligenceServiceProvider = peopleIntelligenceServiceProvider;
    this.propertyIntelligenceServiceProvider = propertyIntelligenceServiceProvider;
    this.gmbLocationsWebServiceProvider = gmbLocationsWebServiceProvider;
    this.mappersProvider = mappersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call asks all twelve providers for a value and constructs a new ProfileRepository. The
    // factory itself keeps nothing between calls, so whether the services are shared depends on
    // how each provider is scoped.
    return newInstance(usersServiceProvider.get(), checkInServiceProvider.get(), entityViewServiceProvider.get(), listingsServiceProvider.get(), friendsServiceProvider.get(), conversationServiceProvider.get(), peopleIntelligenceServiceProvider.get(), propertyIntelligenceServiceProvider.get(), gmbLocationsWebServiceProvider.get(), mappersProvider.get(), ioDispatcherProvider.get(), repoHelperProvider.get());
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory, passing them straight
   * through in the same order.
   */
  public static ProfileRepository_Factory create(Provider<UsersService> usersServiceProvider,
      Provider<CheckinService> checkInServiceProvider,
      Provider<EntityViewService> entityViewServiceProvider,
      Provider<ListingsService> listingsServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider,
      Provider<GmbLocationsWebService> gmbLocationsWebServiceProvider,
      Provider<ProfileRepositoryMappers> mappersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new ProfileRepository_Factory(usersServiceProvider, checkInServiceProvider, entityViewServiceProvider, listingsServiceProvider, friendsServiceProvider, conversationServiceProvider, peopleIntelligenceServiceProvider, propertyIntelligenceServiceProvider, gmbLocationsWebServiceProvider, mappersProvider, ioDispatcherProvider, repoHelperProvider);
  }

  /**
   * Builds a repository from instances already resolved, skipping the providers. The arguments
   * must follow ProfileRepository's constructor order, so adding or reordering a constructor
   * dependency means updating this method, get(), create and the constructor together.
   */
  public static ProfileRepository newInstance(UsersService usersService,
      CheckinService checkInService, EntityViewService entityViewService,
      ListingsService listingsService, FriendsService friendsService,
      ConversationService conversationService,
      PeopleIntelligenceService peopleIntelligenceService,
      PropertyIntelligenceService propertyIntelligenceService,
      GmbLocationsWebService gmbLocationsWebService, ProfileRepositoryMappers mappers,
      CoroutineDispatcher ioDispatcher, RepoHelper repoHelper) {
    // The only place that calls the ProfileRepository constructor; get() routes through here.
    return new ProfileRepository(usersService, checkInService, entityViewService, listingsService, friendsService, conversationService, peopleIntelligenceService, propertyIntelligenceService, gmbLocationsWebService, mappers, ioDispatcher, repoHelper);
  }
}
