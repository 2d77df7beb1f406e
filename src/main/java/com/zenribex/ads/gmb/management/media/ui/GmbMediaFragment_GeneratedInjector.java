/*
 * Declares the method through which Hilt fills the injected members of a GmbMediaFragment.
 */
package com.zenribex.ads.gmb.management.media.ui;

public interface GmbMediaFragment_GeneratedInjector {
  void injectGmbMediaFragment(GmbMediaFragment gmbMediaFragment);
}
