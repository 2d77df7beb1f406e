/*
 * Holds typed references to the views of the owner_address layout: a ConstraintLayout root and
 * three TextViews for the absentee tag, the address label and the address text. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each child by id and builds the instance through
 * the private constructor. The fields are final and set once, so a binding always refers to the
 * view tree it was created from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class OwnerAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ownerAbsenteeTag;

  @NonNull
  public final TextView ownerAddressLabel;

  @NonNull
  public final TextView ownerAddressText;

  private OwnerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ownerAbsenteeTag, @NonNull TextView ownerAddressLabel,
      @NonNull TextView ownerAddressText) {
    this.rootView = rootView;
    this.ownerAbsenteeTag = ownerAbsenteeTag;
    this.ownerAddressLabel = ownerAddressLabel;
    this.ownerAddressText = ownerAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // while attaching stays under this method's control. When attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.owner_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.owner_absentee_tag;
      TextView ownerAbsenteeTag = ViewBindings.findChildViewById(rootView, id);
      if (ownerAbsenteeTag == null) {
        break missingId;
      }

      id = R.id.owner_address_label;
      TextView ownerAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressLabel == null) {
        break missingId;
      }

      id = R.id.owner_address_text;
      TextView ownerAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OwnerAddressBinding((ConstraintLayout) rootView, ownerAbsenteeTag,
          ownerAddressLabel, ownerAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
