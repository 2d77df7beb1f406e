/*
 * Declares the single method that injects dependencies into a LoggedOutActivity.
 */
package com.zenribex.user;

public interface LoggedOutActivity_GeneratedInjector {
  void injectLoggedOutActivity(LoggedOutActivity loggedOutActivity);
}
