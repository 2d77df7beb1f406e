/*
 * Declares one method for injecting dependencies into a PrivacySettingsActivity.
 */
package com.zenribex.user.whoviewed.view;

public interface PrivacySettingsActivity_GeneratedInjector {
  void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity);
}
