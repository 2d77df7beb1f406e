/*
 * Holds two Dagger modules that register DocumentsViewModel under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that name, and KeyModule adds
 * the same name to a set of strings.
 */
package com.zenribex.rebny.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenribex.rebny.documents.DocumentsViewModel")
    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenribex.rebny.documents.DocumentsViewModel";
    }
  }
}
