/*
 * Builds RequestReviewsViewModel from twelve dependencies: a permissions manager, repositories for
 * contact lists, agents, clients, request reviews and subscriptions, a ContentResolver, the
 * utm-medium string, the user manager and three coroutine dispatchers. create stores the
 * providers, and get fetches one value from each of them in a fixed order. newInstance then passes
 * those values by position to the view-model constructor. The class is registered for lookup by
 * name in RequestReviewsViewModel_HiltModules.
 */
package com.zenribex.ads.gmb.ui.viewmodels;

import android.content.ContentResolver;

import com.zenribex.backend.repository.AgentsRepository;
import com.zenribex.backend.repository.ClientsRepository;
import com.zenribex.backend.repository.ContactsListRepository;
import com.zenribex.backend.repository.RequestReviewsRepository;
import com.zenribex.backend.repository.SubscriptionProPlusRepository;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestReviewsViewModel_Factory implements Factory<RequestReviewsViewModel> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ContactsListRepository> contactListRepositoryProvider;

  private final Provider<AgentsRepository> agentsRepositoryProvider;

  private final Provider<ClientsRepository> clientsRepositoryProvider;

  private final Provider<RequestReviewsRepository> requestReviewsRepositoryProvider;

  private final Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * A plain String provider: the type alone does not identify it, so which string arrives is
   * decided by whoever builds this factory.
   */
  private final Provider<String> utmMediumProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The three dispatcher providers share one type, so only their position in the constructor, in
   * create and in newInstance says which one is IO, default or main. Swapping two of them still
   * compiles but hands the view model the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the providers and creates no dependency yet, so a failing provider shows up when
   * get runs, not here.
   */
  public RequestReviewsViewModel_Factory(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsListRepository> contactListRepositoryProvider,
      Provider<AgentsRepository> agentsRepositoryProvider,
      Provider<ClientsRepository> clientsRepositoryProvider,
      Provider<RequestReviewsRepository> requestReviewsRepositoryProvider,
      Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<String> utmMediumProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contactListRepositoryProvider = contactListRepositoryProvider;
    this.agentsRepositoryProvider = agentsRepositoryProvider;
    this.clientsRepositoryProvider = clientsRepositoryProvider;
    this.requestReviewsRepositoryProvider = requestReviewsRepositoryProvider;
    this.subscriptionProPlusRepositoryProvider = subscriptionProPlusRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.userManagerProvider = userManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Calls every provider once for each view model, left to right in parameter order. If one
   * throws, the providers after it are not called and no view model is built.
   */
  @Override
  public RequestReviewsViewModel get() {
    return newInstance(permissionsManagerProvider.get(), contactListRepositoryProvider.get(), agentsRepositoryProvider.get(), clientsRepositoryProvider.get(), requestReviewsRepositoryProvider.get(), subscriptionProPlusRepositoryProvider.get(), contentResolverProvider.get(), utmMediumProvider.get(), userManagerProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. The twelve arguments must keep this order because three
   * of them are CoroutineDispatcher providers that only their position tells apart.
   */
  public static RequestReviewsViewModel_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsListRepository> contactListRepositoryProvider,
      Provider<AgentsRepository> agentsRepositoryProvider,
      Provider<ClientsRepository> clientsRepositoryProvider,
      Provider<RequestReviewsRepository> requestReviewsRepositoryProvider,
      Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<String> utmMediumProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RequestReviewsViewModel_Factory(permissionsManagerProvider, contactListRepositoryProvider, agentsRepositoryProvider, clientsRepositoryProvider, requestReviewsRepositoryProvider, subscriptionProPlusRepositoryProvider, contentResolverProvider, utmMediumProvider, userManagerProvider, ioDispatcherProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller can build the view model directly. For
   * example, passing the same dispatcher three times gives the view model one dispatcher in all
   * three roles.
   */
  public static RequestReviewsViewModel newInstance(PermissionsManager permissionsManager,
      ContactsListRepository contactListRepository, AgentsRepository agentsRepository,
      ClientsRepository clientsRepository, RequestReviewsRepository requestReviewsRepository,
      SubscriptionProPlusRepository subscriptionProPlusRepository, ContentResolver contentResolver,
      String utmMedium, UserManager userManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher mainDispatcher) {
    return new RequestReviewsViewModel(permissionsManager, contactListRepository, agentsRepository, clientsRepository, requestReviewsRepository, subscriptionProPlusRepository, contentResolver, utmMedium, userManager, ioDispatcher, defaultDispatcher, mainDispatcher);
  }
}
