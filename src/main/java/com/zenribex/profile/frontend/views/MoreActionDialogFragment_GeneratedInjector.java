/*
 * Declares the single method through which a MoreActionDialogFragment receives its dependencies.
 */
package com.zenribex.profile.frontend.views;

public interface MoreActionDialogFragment_GeneratedInjector {
  void injectMoreActionDialogFragment(MoreActionDialogFragment moreActionDialogFragment);
}
