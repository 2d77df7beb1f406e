/*
 * Declares the single hook that injects dependencies into a ConciergePOSActivity.
 */
package com.zenribex.concierge.pos;

public interface ConciergePOSActivity_GeneratedInjector {
  void injectConciergePOSActivity(ConciergePOSActivity conciergePOSActivity);
}
