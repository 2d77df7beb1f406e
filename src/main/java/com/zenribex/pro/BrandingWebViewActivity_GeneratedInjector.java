package com.zenribex.pro;

/**
 * Generated interface for injecting dependencies into {@link BrandingWebViewActivity}.
 */
public interface BrandingWebViewActivity_GeneratedInjector {
  void injectBrandingWebViewActivity(BrandingWebViewActivity brandingWebViewActivity);
}
