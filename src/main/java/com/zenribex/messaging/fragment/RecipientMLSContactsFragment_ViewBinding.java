package com.zenribex.messaging.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView;

public class RecipientMLSContactsFragment_ViewBinding implements Unbinder {
  private RecipientMLSContactsFragment target;

  @UiThread
  public RecipientMLSContactsFragment_ViewBinding(RecipientMLSContactsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.emptyViewContainer = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyViewContainer'", FrameLayout.class);
    target.mlsLoginScreenView = Utils.findRequiredViewAsType(source, R.id.mls_log_in_generic, "field 'mlsLoginScreenView'", MLSLoginScreenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientMLSContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.emptyViewContainer = null;
    target.mlsLoginScreenView = null;
  }
}
