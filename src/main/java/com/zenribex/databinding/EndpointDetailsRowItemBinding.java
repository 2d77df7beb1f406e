/*
 * Binds a row layout holding two labels, a description and a value, under a LinearLayout root.
 * inflate creates the row and calls bind. bind finds both labels by ID and throws, naming
 * whichever is missing first; description is checked before value.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointDetailsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView value;

  private EndpointDetailsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView value) {
    this.rootView = rootView;
    this.description = description;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointDetailsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; with no parent, the root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointDetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is left to addView below. That needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.endpoint_details_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointDetailsRowItemBinding bind(@NonNull View rootView) {
    // id holds the label ID being checked, for the failure message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new EndpointDetailsRowItemBinding((LinearLayout) rootView, description, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
