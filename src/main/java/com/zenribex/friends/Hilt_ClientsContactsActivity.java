/*
 * Base for ClientsContactsActivity that injects its dependencies once a Context is available. The
 * constructor registers a listener that calls inject(), which fetches the ClientsContactsActivity
 * injector from the activity's component holder and applies it.
 */
package com.zenribex.friends;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenribex.core.activity.HsTabbedLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClientsContactsActivity extends HsTabbedLayoutActivity {
  private boolean injected = false;

  Hilt_ClientsContactsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ClientsContactsActivity_GeneratedInjector injector = ((ClientsContactsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent());
      injector.injectClientsContactsActivity(UnsafeCasts.<ClientsContactsActivity>unsafeCast(this));
    }
  }
}
