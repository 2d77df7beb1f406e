package com.zenribex.ads.listingAd.ui.choosetemplate;

public interface ChooseTemplateFragment_GeneratedInjector {
  /** Injects the members into {@link ChooseTemplateFragment}. */
  void injectChooseTemplateFragment(ChooseTemplateFragment chooseTemplateFragment);
}
