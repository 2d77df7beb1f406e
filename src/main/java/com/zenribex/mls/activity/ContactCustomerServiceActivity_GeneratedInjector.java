/*
 * Declares one method that injects dependencies into a ContactCustomerServiceActivity instance.
 */
package com.zenribex.mls.activity;

public interface ContactCustomerServiceActivity_GeneratedInjector {
  void injectContactCustomerServiceActivity(
      ContactCustomerServiceActivity contactCustomerServiceActivity);
}
