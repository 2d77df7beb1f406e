/*
 * Supplies the String from ShowingsCenterViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory; create() always returns one shared instance, and both get() and the static provide()
 * delegate to that module method.
 */
package com.zenribex.showings.center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so no caller receives null.
    return Preconditions.checkNotNullFromProvides(ShowingsCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance lazily, on the first call to create().
     */
    private static final ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
