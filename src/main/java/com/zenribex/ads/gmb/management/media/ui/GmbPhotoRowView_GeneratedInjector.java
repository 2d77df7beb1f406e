/*
 * Declares the method through which Hilt fills the injected members of a GmbPhotoRowView.
 */
package com.zenribex.ads.gmb.management.media.ui;

public interface GmbPhotoRowView_GeneratedInjector {
  void injectGmbPhotoRowView(GmbPhotoRowView gmbPhotoRowView);
}
