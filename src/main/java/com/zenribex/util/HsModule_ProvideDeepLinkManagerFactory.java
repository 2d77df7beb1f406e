package com.zenribex.util;

import com.zenribex.ads.gmb.ui.ProPlusDeepLinkHandler;
import com.zenribex.concierge.deeplinking.ConciergeDeepLinkHandler;
import com.zenribex.core.data.deeplinking.ActionDeepLinkHandler;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.core.data.deeplinking.OfficeDeepLinkHandler;
import com.zenribex.core.data.deeplinking.WebViewDeepLinkHandler;
import com.zenribex.profile.backend.api.PropertyDeepLinkHandler;
import com.zenribex.showings.deeplinking.ShowingDeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HsModule_ProvideDeepLinkManagerFactory implements Factory<DeepLinkManager> {
  private final HsModule module;

  private final Provider<WebViewDeepLinkHandler> webViewDeepLinkHandlerProvider;

  private final Provider<ActionDeepLinkHandler> actionDeepLinkHandlerProvider;

  private final Provider<ProPlusDeepLinkHandler> proPlusDeepLinkHandlerProvider;

  private final Provider<ConciergeDeepLinkHandler> conciergeDeepLinkHandlerProvider;

  private final Provider<OfficeDeepLinkHandler> officeDeepLinkHandlerProvider;

  private final Provider<ShowingDeepLinkHandler> showingDeepLinkHandlerProvider;

  private final Provider<PropertyDeepLinkHandler> propertyDeepLinkHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HsModule_ProvideDeepLinkManagerFactory(HsModule module, Provider<WebViewDeepLinkHandler> webViewDeepLinkHandlerProvider, Provider<ActionDeepLinkHandler> actionDeepLinkHandlerProvider, Provider<ProPlusDeepLinkHandler> proPlusDeepLinkHandlerProvider, Provider<ConciergeDeepLinkHandler> conciergeDeepLinkHandlerProvider, Provider<OfficeDeepLinkHandler> officeDeepLinkHandlerProvider, Provider<ShowingDeepLinkHandler> showingDeepLinkHandlerProvider, Provider<PropertyDeepLinkHandler> propertyDeepLinkHandlerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.webViewDeepLinkHandlerProvider = webViewDeepLinkHandlerProvider;
    this.actionDeepLinkHandlerProvider = actionDeepLinkHandlerProvider;
    this.proPlusDeepLinkHandlerProvider = proPlusDeepLinkHandlerProvider;
    this.conciergeDeepLinkHandlerProvider = conciergeDeepLinkHandlerProvider;
    this.officeDeepLinkHandlerProvider = officeDeepLinkHandlerProvider;
    this.showingDeepLinkHandlerProvider = showingDeepLinkHandlerProvider;
    this.propertyDeepLinkHandlerProvider = propertyDeepLinkHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DeepLinkManager get() {
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkManager(webViewDeepLinkHandlerProvider.get(), actionDeepLinkHandlerProvider.get(), proPlusDeepLinkHandlerProvider.get(), conciergeDeepLinkHandlerProvider.get(), officeDeepLinkHandlerProvider.get(), showingDeepLinkHandlerProvider.get(), propertyDeepLinkHandlerProvider.get(), coroutineScopeProvider.get()));
  }

  public static HsModule_ProvideDeepLinkManagerFactory create(HsModule module, Provider<WebViewDeepLinkHandler> webViewDeepLinkHandlerProvider, Provider<ActionDeepLinkHandler> actionDeepLinkHandlerProvider, Provider<ProPlusDeepLinkHandler> proPlusDeepLinkHandlerProvider, Provider<ConciergeDeepLinkHandler> conciergeDeepLinkHandlerProvider, Provider<OfficeDeepLinkHandler> officeDeepLinkHandlerProvider, Provider<ShowingDeepLinkHandler> showingDeepLinkHandlerProvider, Provider<PropertyDeepLinkHandler> propertyDeepLinkHandlerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new HsModule_ProvideDeepLinkManagerFactory(module, webViewDeepLinkHandlerProvider, actionDeepLinkHandlerProvider, proPlusDeepLinkHandlerProvider, conciergeDeepLinkHandlerProvider, officeDeepLinkHandlerProvider, showingDeepLinkHandlerProvider, propertyDeepLinkHandlerProvider, coroutineScopeProvider);
  }

  public static DeepLinkManager provideDeepLinkManager(HsModule instance, WebViewDeepLinkHandler webViewDeepLinkHandler, ActionDeepLinkHandler actionDeepLinkHandler, ProPlusDeepLinkHandler proPlusDeepLinkHandler, ConciergeDeepLinkHandler conciergeDeepLinkHandler, OfficeDeepLinkHandler officeDeepLinkHandler, ShowingDeepLinkHandler showingDeepLinkHandler, PropertyDeepLinkHandler propertyDeepLinkHandler, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkManager(webViewDeepLinkHandler, actionDeepLinkHandler, proPlusDeepLinkHandler, conciergeDeepLinkHandler, officeDeepLinkHandler, showingDeepLinkHandler, propertyDeepLinkHandler, coroutineScope));
  }
}
