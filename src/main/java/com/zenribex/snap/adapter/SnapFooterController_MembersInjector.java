/*
 * Fills in SnapFooterController's two injected fields from Dagger providers, asking each provider
 * for a value on every injectMembers call, so the provider's scope decides whether instances are
 * shared.
 */
package com.zenribex.snap.adapter;

import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapFooterController_MembersInjector implements MembersInjector<SnapFooterController> {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    public SnapFooterController_MembersInjector(Provider<UserManager> userManagerProvider, Provider<NetworkStatusRepository> networkStatusRepositoryProvider) {
        this.userManagerProvider = userManagerProvider;
        this.networkStatusRepositoryProvider = networkStatusRepositoryProvider;
    }

    public static MembersInjector<SnapFooterController> create(Provider<UserManager> userManagerProvider, Provider<NetworkStatusRepository> networkStatusRepositoryProvider) {
        return new SnapFooterController_MembersInjector(userManagerProvider, networkStatusRepositoryProvider);
    }

    @Override
    public void injectMembers(SnapFooterController instance) {
        // The user manager is set first, then the network repository, with one provider get per
        // injected instance.
        injectUserManager(instance, userManagerProvider.get());
        injectNetworkStatusRepository(instance, networkStatusRepositoryProvider.get());
    }

    /**
     * These write the package-private fields directly, so those fields must stay non-private and
     * this class must stay in the same package.
     */
    public static void injectUserManager(SnapFooterController instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectNetworkStatusRepository(SnapFooterController instance, NetworkStatusRepository networkStatusRepository) {
        instance.networkStatusRepository = networkStatusRepository;
    }
}
