package com.zenribex.profile.frontend.views;

public interface RecentPhotoTransparentDialog_GeneratedInjector {
  void injectRecentPhotoTransparentDialog(RecentPhotoTransparentDialog recentPhotoTransparentDialog);
}
