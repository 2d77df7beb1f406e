/*
 * Declares one method that injects dependencies into an MLSValidationItemsActivity instance.
 */
package com.zenribex.mls.activity;

public interface MLSValidationItemsActivity_GeneratedInjector {
  void injectMLSValidationItemsActivity(MLSValidationItemsActivity mLSValidationItemsActivity);
}
