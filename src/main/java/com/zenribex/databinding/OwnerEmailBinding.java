/*
 * Wraps the owner_email layout, exposing its ConstraintLayout root, an ImageView for the email
 * action and two TextViews for the label and the email text. Both inflate overloads funnel into
 * bind, which checks that each required child exists before the private constructor stores the
 * four references. The one-argument inflate is a shorthand for inflating with no parent and no
 * attaching.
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

public final class OwnerEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailOwnerButton;

  @NonNull
  public final TextView ownerEmailLabel;

  @NonNull
  public final TextView ownerEmailText;

  private OwnerEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emailOwnerButton,
      @NonNull TextView ownerEmailLabel, @NonNull TextView ownerEmailText) {
    this.rootView = rootView;
    this.emailOwnerButton = emailOwnerButton;
    this.ownerEmailLabel = ownerEmailLabel;
    this.ownerEmailText = ownerEmailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below. With
    // attachToParent true, a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.owner_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order of button, label, text. If, say, both label and text are
    // missing, the exception names only the label.
    missingId: {
      id = R.id.email_owner_button;
      ImageView emailOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (emailOwnerButton == null) {
        break missingId;
      }

      id = R.id.owner_email_label;
      TextView ownerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailLabel == null) {
        break missingId;
      }

      id = R.id.owner_email_text;
      TextView ownerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new OwnerEmailBinding((ConstraintLayout) rootView, emailOwnerButton, ownerEmailLabel,
          ownerEmailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
