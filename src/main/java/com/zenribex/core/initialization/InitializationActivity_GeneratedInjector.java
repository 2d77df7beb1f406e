/*
 * Declares one method that receives an InitializationActivity for member injection.
 */
package com.zenribex.core.initialization;

public interface InitializationActivity_GeneratedInjector {
  void injectInitializationActivity(InitializationActivity initializationActivity);
}
