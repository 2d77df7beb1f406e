/*
 * Declares one method that accepts a SafetyTimerService for member injection.
 */
package com.zenribex.safetytimer;

public interface SafetyTimerService_GeneratedInjector {
  void injectSafetyTimerService(SafetyTimerService safetyTimerService);
}
