/*
 * Declares the single method through which a ProfileFragment receives its dependencies.
 */
package com.zenribex.profile.frontend.views;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
