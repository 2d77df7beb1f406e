/*
 * Registers SchoolViewModel through two Dagger modules. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name string to a set
 * of String. Both the map key and the set entry use the identical literal.
 */
package com.zenribex.school.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SchoolViewModel_HiltModules {
  private SchoolViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.school.viewmodel.SchoolViewModel")
    public abstract ViewModel binds(SchoolViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.school.viewmodel.SchoolViewModel";
    }
  }
}
