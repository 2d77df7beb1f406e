/*
 * Binds the row layout lead_center_empty_row_view: two text views, an image, and a parentLayer
 * field that is the root itself. inflate creates the row and calls bind. bind checks three ids in
 * order and throws naming the first one absent, or else builds the binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadCenterEmptyRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyLeadText;

  @NonNull
  public final ImageView emptyViewPhoto;

  /**
   * The same object as the root that getRoot returns, exposed as a second field.
   */
  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView phoneNumber;

  private LeadCenterEmptyRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyLeadText, @NonNull ImageView emptyViewPhoto,
      @NonNull ConstraintLayout parentLayer, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.emptyLeadText = emptyLeadText;
    this.emptyViewPhoto = emptyViewPhoto;
    this.parentLayer = parentLayer;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot(), and the root's layout attributes
   * are not applied against any parent.
   */
  @NonNull
  public static LeadCenterEmptyRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadCenterEmptyRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but the new row, not parent, is the value
    // returned and bound.
    View root = inflater.inflate(R.layout.lead_center_empty_row_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadCenterEmptyRowViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_lead_text;
      TextView emptyLeadText = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeadText == null) {
        break missingId;
      }

      id = R.id.empty_view_photo;
      ImageView emptyViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPhoto == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches below the root; the root is taken
      // directly instead. The cast fails if the row's root is not a ConstraintLayout.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new LeadCenterEmptyRowViewBinding((ConstraintLayout) rootView, emptyLeadText,
          emptyViewPhoto, parentLayer, phoneNumber);
    }
    // Reached only by a break. For example, a missing phone_number reports that id after both
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
