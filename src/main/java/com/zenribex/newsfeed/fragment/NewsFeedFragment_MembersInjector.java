/*
 * Sets the dependency fields of a NewsFeedFragment through Dagger's MembersInjector interface. The
 * constructor, or the static create method, stores seven providers. injectMembers then takes one
 * value from each provider and assigns it. The first four values go into fields declared on the
 * fragment's base class, through HsFragment_MembersInjector. The presenter, the adapter and a
 * second InitializationManager go into the fragment's own fields, through the static inject
 * methods here. Those static methods can also be called on their own to set a single field without
 * building an injector.
 */
package com.zenribex.newsfeed.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.newsfeed.adapter.NewsFeedListAdapter;
import com.zenribex.newsfeed.presenter.NewsFeedPresenter;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<NewsFeedPresenter> presenterProvider;

  private final Provider<NewsFeedListAdapter> adapterProvider;

  /**
   * Kept apart from initializationManagerProvider: that provider feeds the base-class field and
   * this one feeds the field declared on NewsFeedFragment, so both fields get set even though they
   * share a type.
   */
  private final Provider<InitializationManager> initializationManagerProvider2;

  public NewsFeedFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<NewsFeedPresenter> presenterProvider,
      Provider<NewsFeedListAdapter> adapterProvider,
      Provider<InitializationManager> initializationManagerProvider2) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.initializationManagerProvider2 = initializationManagerProvider2;
  }

  /**
   * The argument order must match the constructor's; two parameters share the
   * InitializationManager type, so swapping them would still compile but would fill the other
   * field.
   */
  public static MembersInjector<NewsFeedFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<NewsFeedPresenter> presenterProvider,
      Provider<NewsFeedListAdapter> adapterProvider,
      Provider<InitializationManager> initializationManagerProvider2) {
    return new NewsFeedFragment_MembersInjector(
        analyticsUtilProvider,
        userManagerProvider,
        busProvider,
        initializationManagerProvider,
        presenterProvider,
        adapterProvider,
        initializationManagerProvider2);
  }

  /**
   * Calls get() on every provider once per call, so what each field receives depends on how each
   * provider's binding is scoped; base-class fields are set before the fragment's own.
   */
  @Override
  public void injectMembers(NewsFeedFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectInitializationManager(instance, initializationManagerProvider2.get());
  }

  /**
   * Assigns the field directly, so the fragment field must not be private and must be reachable
   * from this package.
   */
  public static void injectPresenter(NewsFeedFragment instance, NewsFeedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NewsFeedFragment instance, NewsFeedListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectInitializationManager(NewsFeedFragment instance,
      InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }
}
