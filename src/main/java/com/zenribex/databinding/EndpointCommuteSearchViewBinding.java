/*
 * Binds the endpoint_commute_search_view layout, a ConstraintLayout root with a LinearLayout named
 * commutes, an ImageView and a Button. inflate builds the tree, attaches it to parent when asked
 * and calls bind. bind resolves the three children in order and either returns the binding or
 * throws, naming the first id not found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointCommuteSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commutes;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button setWorkButton;

  private EndpointCommuteSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commutes, @NonNull ImageView headerImage,
      @NonNull Button setWorkButton) {
    this.rootView = rootView;
    this.commutes = commutes;
    this.headerImage = headerImage;
    this.setWorkButton = setWorkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointCommuteSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointCommuteSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.endpoint_commute_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointCommuteSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run commutes, then header_image, then set_work_button. If header_image alone is
    // missing, commutes passes and the message names header_image.
    missingId: {
      id = R.id.commutes;
      LinearLayout commutes = ViewBindings.findChildViewById(rootView, id);
      if (commutes == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.set_work_button;
      Button setWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (setWorkButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new EndpointCommuteSearchViewBinding((ConstraintLayout) rootView, commutes, headerImage,
          setWorkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
