/*
 * Holds only the root of a layout that has no bound children. Both inflate overloads end in bind,
 * which just null-checks the view and wraps it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class ViewEndpointRelatedAgentSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewEndpointRelatedAgentSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndpointRelatedAgentSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndpointRelatedAgentSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so bind receives the inflated view. A true flag with a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.view_endpoint_related_agent_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndpointRelatedAgentSpacerBinding bind(@NonNull View rootView) {
    // Runtime check because @NonNull is only an annotation; any non-null view is accepted without
    // further checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEndpointRelatedAgentSpacerBinding(rootView);
  }
}
