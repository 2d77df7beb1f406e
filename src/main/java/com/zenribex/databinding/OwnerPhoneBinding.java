/*
 * Binds the owner_phone layout: a ConstraintLayout root with two ImageViews for the call and
 * message actions and three TextViews for the do-not-call tag, the label and the phone number.
 * Inflation through either inflate overload ends in bind. bind finds the five children by id and
 * fails fast on the first one it cannot find. The resulting object keeps only final references to
 * that one view tree.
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

public final class OwnerPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callOwnerButton;

  @NonNull
  public final TextView doNotCallTag;

  @NonNull
  public final ImageView messageOwnerButton;

  @NonNull
  public final TextView ownerPhoneLabel;

  @NonNull
  public final TextView ownerPhoneText;

  private OwnerPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callOwnerButton, @NonNull TextView doNotCallTag,
      @NonNull ImageView messageOwnerButton, @NonNull TextView ownerPhoneLabel,
      @NonNull TextView ownerPhoneText) {
    this.rootView = rootView;
    this.callOwnerButton = callOwnerButton;
    this.doNotCallTag = doNotCallTag;
    this.messageOwnerButton = messageOwnerButton;
    this.ownerPhoneLabel = ownerPhoneLabel;
    this.ownerPhoneText = ownerPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; the explicit addView below is
    // the only attach step.
    View root = inflater.inflate(R.layout.owner_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The label groups the five lookups so that one exit path builds the error. After a break, id
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.call_owner_button;
      ImageView callOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (callOwnerButton == null) {
        break missingId;
      }

      id = R.id.do_not_call_tag;
      TextView doNotCallTag = ViewBindings.findChildViewById(rootView, id);
      if (doNotCallTag == null) {
        break missingId;
      }

      id = R.id.message_owner_button;
      ImageView messageOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (messageOwnerButton == null) {
        break missingId;
      }

      id = R.id.owner_phone_label;
      TextView ownerPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.owner_phone_text;
      TextView ownerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneText == null) {
        break missingId;
      }

      return new OwnerPhoneBinding((ConstraintLayout) rootView, callOwnerButton, doNotCallTag,
          messageOwnerButton, ownerPhoneLabel, ownerPhoneText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/do_not_call_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
