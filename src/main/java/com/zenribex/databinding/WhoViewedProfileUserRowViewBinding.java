/*
 * Builds a typed holder for one row of the who_viewed_profile_user_row_view layout: inflate
 * creates the view tree, then bind resolves five children by ID plus the root and stores them in
 * final fields. The root must be a ConstraintLayout, and parentLayer is that same root object
 * rather than a separate child, so both fields refer to one view. Any missing child ends binding
 * with a NullPointerException that names its resource ID.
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
import com.zenribex.core.view.CircularImageView;

public final class WhoViewedProfileUserRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mlsName;

  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final CircularImageView profilePhoto;

  @NonNull
  public final TextView sendMessageText;

  private WhoViewedProfileUserRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentName, @NonNull TextView date, @NonNull TextView mlsName,
      @NonNull ConstraintLayout parentLayer, @NonNull CircularImageView profilePhoto,
      @NonNull TextView sendMessageText) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.date = date;
    this.mlsName = mlsName;
    this.parentLayer = parentLayer;
    this.profilePhoto = profilePhoto;
    this.sendMessageText = sendMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoViewedProfileUserRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoViewedProfileUserRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.who_viewed_profile_user_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoViewedProfileUserRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first missing view, so if both date and mls_name
    // are absent the message names only date; the break skips the constructor call and lands on
    // the exception code after the block.
    missingId: {
      TextView agentName = ViewBindings.findChildViewById(rootView, R.id.agent_name);
      if (agentName == null) {
        id = R.id.agent_name;
        break missingId;
      }
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      TextView mlsName = ViewBindings.findChildViewById(rootView, R.id.mls_name);
      if (mlsName == null) {
        id = R.id.mls_name;
        break missingId;
      }
      // No lookup is made here: the root itself serves as parentLayer, so if the root is another
      // type this cast fails with a ClassCastException rather than the missing-ID error.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;
      CircularImageView profilePhoto = ViewBindings.findChildViewById(rootView, R.id.profile_photo);
      if (profilePhoto == null) {
        id = R.id.profile_photo;
        break missingId;
      }
      TextView sendMessageText = ViewBindings.findChildViewById(rootView, R.id.send_message_text);
      if (sendMessageText == null) {
        id = R.id.send_message_text;
        break missingId;
      }
      return new WhoViewedProfileUserRowViewBinding((ConstraintLayout) rootView, agentName, date,
          mlsName, parentLayer, profilePhoto, sendMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
