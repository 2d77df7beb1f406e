/*
 * Declares the entry point that injects ManageMyAgentsView's fields.
 */
package com.zenribex.snap.view;

public interface ManageMyAgentsView_GeneratedInjector {
  void injectManageMyAgentsView(ManageMyAgentsView manageMyAgentsView);
}
