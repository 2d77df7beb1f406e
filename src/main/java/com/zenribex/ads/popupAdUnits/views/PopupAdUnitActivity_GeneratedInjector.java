package com.zenribex.ads.popupAdUnits.views;

public interface PopupAdUnitActivity_GeneratedInjector {
  void injectPopupAdUnitActivity(PopupAdUnitActivity popupAdUnitActivity);
}
