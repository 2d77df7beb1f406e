package com.zenribex.ads.popupAdUnits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopupAdUnitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
