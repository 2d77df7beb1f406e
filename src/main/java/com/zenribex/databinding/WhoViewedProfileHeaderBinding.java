/*
 * Inflates or wraps the who_viewed_profile_header layout and exposes its root ConstraintLayout and
 * the HeaderSectionLayout child with ID header_view as typed fields. Both inflate overloads end in
 * bind, which looks up that child once beneath the root. If the layout lacks it, bind fails at
 * once with a NullPointerException that names the missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class WhoViewedProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderSectionLayout headerView;

  private WhoViewedProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSectionLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoViewedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoViewedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from parent, while false
    // leaves attaching to the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.who_viewed_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoViewedProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      HeaderSectionLayout headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        id = R.id.header_view;
        break missingId;
      }
      return new WhoViewedProfileHeaderBinding((ConstraintLayout) rootView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
