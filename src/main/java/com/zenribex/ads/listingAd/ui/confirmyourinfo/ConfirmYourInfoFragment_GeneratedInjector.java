package com.zenribex.ads.listingAd.ui.confirmyourinfo;

public interface ConfirmYourInfoFragment_GeneratedInjector {
  /** Injects the members into {@link ConfirmYourInfoFragment}. */
  void injectConfirmYourInfoFragment(ConfirmYourInfoFragment confirmYourInfoFragment);
}
