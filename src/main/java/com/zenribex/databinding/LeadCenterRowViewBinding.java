/*
 * Binds the lead row layout lead_center_row_view, which has six text views, an HsUserIconView2 and
 * the root exposed again as parentLayer. inflate builds the row and calls bind. bind checks seven
 * ids in order and either constructs the binding or throws naming the first missing one. All
 * fields are final, so a binding stays tied to the row it was made from.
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
import com.zenribex.core.view.HsUserIconView2;

public final class LeadCenterRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView leadName;

  /**
   * The same object as rootView; both fields refer to the row's root.
   */
  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView phoneNumber;

  /**
   * The layout must place an HsUserIconView2 under profile_photo, since the lookup result is used
   * as that type.
   */
  @NonNull
  public final HsUserIconView2 profilePhoto;

  @NonNull
  public final TextView statusBadge;

  /**
   * Declared as TextView, so any TextView subclass placed under take_action_button satisfies the
   * lookup.
   */
  @NonNull
  public final TextView takeActionButton;

  private LeadCenterRowViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView email, @NonNull TextView leadName, @NonNull ConstraintLayout parentLayer,
      @NonNull TextView phoneNumber, @NonNull HsUserIconView2 profilePhoto,
      @NonNull TextView statusBadge, @NonNull TextView takeActionButton) {
    this.rootView = rootView;
    this.date = date;
    this.email = email;
    this.leadName = leadName;
    this.parentLayer = parentLayer;
    this.phoneNumber = phoneNumber;
    this.profilePhoto = profilePhoto;
    this.statusBadge = statusBadge;
    this.takeActionButton = takeActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadCenterRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the caller attaches getRoot() itself, and the root's layout attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadCenterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to parent while still
    // returning the row.
    View root = inflater.inflate(R.layout.lead_center_row_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and findChildViewById searches only below rootView.
   */
  @NonNull
  public static LeadCenterRowViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lead_name;
      TextView leadName = ViewBindings.findChildViewById(rootView, id);
      if (leadName == null) {
        break missingId;
      }

      // The root is reused directly rather than looked up, since the lookup helper never matches
      // the root itself. The cast fails for a root that is not a ConstraintLayout.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      HsUserIconView2 profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.status_badge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.take_action_button;
      TextView takeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (takeActionButton == null) {
        break missingId;
      }

      return new LeadCenterRowViewBinding((ConstraintLayout) rootView, date, email, leadName,
          parentLayer, phoneNumber, profilePhoto, statusBadge, takeActionButton);
    }
    // Reached only through a break, with id on the first absent view. For example, a missing
    // status_badge is reported while take_action_button stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
