/*
 * Supplies RequestReviewsViewModel.Factory instances to Dagger from nine providers: permissions,
 * repositories for contacts, agents, clients, review requests and subscriptions, a
 * ContentResolver, a String passed on as utmMedium, and the user manager. The constructor only
 * stores the providers, and nothing is resolved until get(). get() reads every provider and hands
 * the nine values to newInstance, which calls the Factory constructor. create() and newInstance()
 * are the static routes for wiring this provider and for building a Factory by hand.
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

public final class RequestReviewsViewModel_Factory_Factory implements Factory<RequestReviewsViewModel.Factory> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ContactsListRepository> contactsListRepositoryProvider;

  private final Provider<AgentsRepository> agentsRepositoryProvider;

  private final Provider<ClientsRepository> clientsRepositoryProvider;

  private final Provider<RequestReviewsRepository> requestReviewsRepositoryProvider;

  private final Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * The String comes from the graph like any other dependency. Whatever String binding the
   * component supplies here becomes the utmMedium of every Factory built by this class.
   */
  private final Provider<String> utmMediumProvider;

  private final Provider<UserManager> userManagerProvider;

  public RequestReviewsViewModel_Factory_Factory(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsListRepository> contactsListRepositoryProvider,
      Provider<AgentsRepository> agentsRepositoryProvider,
      Provider<ClientsRepository> clientsRepositoryProvider,
      Provider<RequestReviewsRepository> requestReviewsRepositoryProvider,
      Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<String> utmMediumProvider,
      Provider<UserManager> userManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contactsListRepositoryProvider = contactsListRepositoryProvider;
    this.agentsRepositoryProvider = agentsRepositoryProvider;
    this.clientsRepositoryProvider = clientsRepositoryProvider;
    this.requestReviewsRepositoryProvider = requestReviewsRepositoryProvider;
    this.subscriptionProPlusRepositoryProvider = subscriptionProPlusRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RequestReviewsViewModel.Factory get() {
    // All nine providers are read on each call, in the constructor's parameter order, and a new
    // Factory is returned every time. If any provider throws, the call stops before a Factory is
    // built.
    return newInstance(permissionsManagerProvider.get(), contactsListRepositoryProvider.get(), agentsRepositoryProvider.get(), clientsRepositoryProvider.get(), requestReviewsRepositoryProvider.get(), subscriptionProPlusRepositoryProvider.get(), contentResolverProvider.get(), utmMediumProvider.get(), userManagerProvider.get());
  }

  /**
   * create() stores the providers without calling them, so any work or failure inside a provider
   * is put off until the first get().
   */
  public static RequestReviewsViewModel_Factory_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ContactsListRepository> contactsListRepositoryProvider,
      Provider<AgentsRepository> agentsRepositoryProvider,
      Provider<ClientsRepository> clientsRepositoryProvider,
      Provider<RequestReviewsRepository> requestReviewsRepositoryProvider,
      Provider<SubscriptionProPlusRepository> subscriptionProPlusRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<String> utmMediumProvider,
      Provider<UserManager> userManagerProvider) {
    return new RequestReviewsViewModel_Factory_Factory(permissionsManagerProvider, contactsListRepositoryProvider, agentsRepositoryProvider, clientsRepositoryProvider, requestReviewsRepositoryProvider, subscriptionProPlusRepositoryProvider, contentResolverProvider, utmMediumProvider, userManagerProvider);
  }

  /**
   * Arguments are passed through unchanged to the RequestReviewsViewModel.Factory constructor.
   * Reordering parameters here or there must be done in both places.
   */
  public static RequestReviewsViewModel.Factory newInstance(PermissionsManager permissionsManager,
      ContactsListRepository contactsListRepository, AgentsRepository agentsRepository,
      ClientsRepository clientsRepository, RequestReviewsRepository requestReviewsRepository,
      SubscriptionProPlusRepository subscriptionProPlusRepository,
      ContentResolver contentResolver, String utmMedium, UserManager userManager) {
    return new RequestReviewsViewModel.Factory(permissionsManager, contactsListRepository, agentsRepository, clientsRepository, requestReviewsRepository, subscriptionProPlusRepository, contentResolver, utmMedium, userManager);
  }
}
