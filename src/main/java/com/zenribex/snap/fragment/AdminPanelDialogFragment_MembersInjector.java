/*
 * Fills the communicationViewModelFactory field of an AdminPanelDialogFragment from a Dagger
 * Provider. The constructor or create() captures the provider once. Each injectMembers call asks
 * it for a value and passes that value to the static setter, which other injection code can also
 * call directly.
 */
package com.zenribex.snap.fragment;

import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdminPanelDialogFragment_MembersInjector implements MembersInjector<AdminPanelDialogFragment> {
  private final Provider<ListingAdminPanelCommunicationViewModelFactory> communicationViewModelFactoryProvider;

  public AdminPanelDialogFragment_MembersInjector(
      Provider<ListingAdminPanelCommunicationViewModelFactory> communicationViewModelFactoryProvider) {
    this.communicationViewModelFactoryProvider = communicationViewModelFactoryProvider;
  }

  public static MembersInjector<AdminPanelDialogFragment> create(
      Provider<ListingAdminPanelCommunicationViewModelFactory> communicationViewModelFactoryProvider) {
    return new AdminPanelDialogFragment_MembersInjector(communicationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdminPanelDialogFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on how the
    // provider's binding is scoped.
    injectCommunicationViewModelFactory(instance, communicationViewModelFactoryProvider.get());
  }

  public static void injectCommunicationViewModelFactory(AdminPanelDialogFragment instance,
      ListingAdminPanelCommunicationViewModelFactory communicationViewModelFactory) {
    // Writes the field directly, so the field has to stay visible to this package rather than
    // private.
    instance.communicationViewModelFactory = communicationViewModelFactory;
  }
}
