/*
 * Declares an interface whose single method takes a ZenriBexApplication instance and returns
 * nothing.
 */
package com.zenribex.core;

public interface ZenriBexApplication_GeneratedInjector {
  void injectZenriBexApplication(ZenriBexApplication zenriBexApplication);
}
