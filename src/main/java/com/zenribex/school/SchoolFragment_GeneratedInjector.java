/*
 * Declares one method that accepts a SchoolFragment for member injection.
 */
package com.zenribex.school;

public interface SchoolFragment_GeneratedInjector {
  void injectSchoolFragment(SchoolFragment schoolFragment);
}
