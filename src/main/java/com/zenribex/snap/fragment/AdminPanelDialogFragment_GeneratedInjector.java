/*
 * Declares the hook through which Hilt injects an AdminPanelDialogFragment.
 */
package com.zenribex.snap.fragment;

public interface AdminPanelDialogFragment_GeneratedInjector {
  void injectAdminPanelDialogFragment(AdminPanelDialogFragment adminPanelDialogFragment);
}
