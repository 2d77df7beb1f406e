/*
 * Declares the single method that takes a SetPrimaryEmailFragment so its fields can be injected.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

public interface SetPrimaryEmailFragment_GeneratedInjector {
  void injectSetPrimaryEmailFragment(SetPrimaryEmailFragment setPrimaryEmailFragment);
}
