/*
 * Builds StreetViewUseCase objects for Dagger in two steps: four dependencies go through the
 * constructor, and the UrlBuilder is set afterwards as a field by
 * StreetViewUseCase_MembersInjector.injectUrlBuilder. create stores the five Providers. get
 * resolves them, constructs through newInstance and then injects the field before returning.
 * newInstance by itself does not set urlBuilder, so a direct caller must inject it too.
 */
package com.zenribex.streetview;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.data.StaticImageUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StreetViewUseCase_Factory implements Factory<StreetViewUseCase> {
  private final Provider<StreetViewService> streetViewServiceProvider;

  private final Provider<MiscService> miscServiceProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public StreetViewUseCase_Factory(Provider<StreetViewService> streetViewServiceProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<UrlBuilder> urlBuilderProvider) {
    this.streetViewServiceProvider = streetViewServiceProvider;
    this.miscServiceProvider = miscServiceProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public StreetViewUseCase get() {
    // The constructor runs before urlBuilder is assigned, so code in StreetViewUseCase's
    // constructor cannot rely on this path having set that field.
    StreetViewUseCase instance = newInstance(streetViewServiceProvider.get(), miscServiceProvider.get(), staticImageUseCaseProvider.get(), schedulerProvider.get());
    // The UrlBuilder Provider is asked only after the other four.
    StreetViewUseCase_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
    return instance;
  }

  public static StreetViewUseCase_Factory create(
      Provider<StreetViewService> streetViewServiceProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new StreetViewUseCase_Factory(streetViewServiceProvider, miscServiceProvider, staticImageUseCaseProvider, schedulerProvider, urlBuilderProvider);
  }

  public static StreetViewUseCase newInstance(StreetViewService streetViewService,
      MiscService miscService, StaticImageUseCase staticImageUseCase, Scheduler scheduler) {
    return new StreetViewUseCase(streetViewService, miscService, staticImageUseCase, scheduler);
  }
}
