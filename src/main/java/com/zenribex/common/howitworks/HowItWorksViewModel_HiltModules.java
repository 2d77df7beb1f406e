/*
 * Registers HowItWorksViewModel with Hilt. BindsModule binds it into a ViewModel map under its
 * fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.zenribex.common.howitworks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HowItWorksViewModel_HiltModules {
  private HowItWorksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.common.howitworks.HowItWorksViewModel")
    public abstract ViewModel binds(HowItWorksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey string in BindsModule.
      return "com.zenribex.common.howitworks.HowItWorksViewModel";
    }
  }
}
