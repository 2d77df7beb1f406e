/*
 * Supplies the calendar view model's key string as an injectable factory; provide delegates to
 * KeyModule.provide and rejects a null result with Dagger's non-null check.
 */
package com.zenribex.showings.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowingsCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
