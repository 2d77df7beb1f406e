/*
 * Binds the endpoint_related_agents layout, which is inflated into a parent and exposes no child
 * views, so the binding only keeps the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class EndpointRelatedAgentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EndpointRelatedAgentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointRelatedAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull has no run-time effect. This stops inflation into a null
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.endpoint_related_agents, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointRelatedAgentsBinding bind(@NonNull View rootView) {
    // The only check bind makes. A view of any type is accepted as the root, since no children are
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EndpointRelatedAgentsBinding(rootView);
  }
}
