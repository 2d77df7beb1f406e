package com.zenribex.ads.popupAdUnits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopupAdUnitViewModel_HiltModules {
  private PopupAdUnitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel")
    public abstract ViewModel binds(PopupAdUnitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel";
    }
  }
}
