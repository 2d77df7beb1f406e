/*
 * Supplies AvailabilityRuleUseCase instances to Dagger by holding one Provider for each of the use
 * case's four dependencies. On every get call it asks each provider for a value and passes the
 * values to the use case constructor in a fixed order. create wraps a set of providers in a new
 * factory, while newInstance builds the use case from ready values and skips the providers.
 * Whether get receives fresh or shared dependencies depends on how each Provider is bound, not on
 * this class.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import com.zenribex.showings.backend.repo.AddParticipantRepository;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionUseCase;
import com.zenribex.showings.usecase.MainAvailabilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AvailabilityRuleUseCase_Factory implements Factory<AvailabilityRuleUseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  private final Provider<AddParticipantRepository> addParticipantRepositoryProvider;

  private final Provider<ContactsSectionUseCase> contactsSectionUseCaseProvider;

  private final Provider<MainAvailabilityUseCase> mainAvailabilityUseCaseProvider;

  public AvailabilityRuleUseCase_Factory(
      Provider<ShowingsSettingsRepository> repositoryProvider,
      Provider<AddParticipantRepository> addParticipantRepositoryProvider,
      Provider<ContactsSectionUseCase> contactsSectionUseCaseProvider,
      Provider<MainAvailabilityUseCase> mainAvailabilityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addParticipantRepositoryProvider = addParticipantRepositoryProvider;
    this.contactsSectionUseCaseProvider = contactsSectionUseCaseProvider;
    this.mainAvailabilityUseCaseProvider = mainAvailabilityUseCaseProvider;
  }

  @Override
  public AvailabilityRuleUseCase get() {
    // Providers are read in constructor parameter order (settings repository, participant
    // repository, contacts section use case, main availability use case), and each call yields a
    // new use case object.
    return newInstance(repositoryProvider.get(), addParticipantRepositoryProvider.get(), contactsSectionUseCaseProvider.get(), mainAvailabilityUseCaseProvider.get());
  }

  public static AvailabilityRuleUseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider,
      Provider<AddParticipantRepository> addParticipantRepositoryProvider,
      Provider<ContactsSectionUseCase> contactsSectionUseCaseProvider,
      Provider<MainAvailabilityUseCase> mainAvailabilityUseCaseProvider) {
    return new AvailabilityRuleUseCase_Factory(repositoryProvider, addParticipantRepositoryProvider, contactsSectionUseCaseProvider, mainAvailabilityUseCaseProvider);
  }

  public static AvailabilityRuleUseCase newInstance(ShowingsSettingsRepository repository,
      AddParticipantRepository addParticipantRepository,
      ContactsSectionUseCase contactsSectionUseCase,
      MainAvailabilityUseCase mainAvailabilityUseCase) {
    return new AvailabilityRuleUseCase(repository, addParticipantRepository, contactsSectionUseCase, mainAvailabilityUseCase);
  }
}
