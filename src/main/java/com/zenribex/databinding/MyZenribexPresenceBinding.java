/*
 * Exposes sixteen child views of the my_zenribex_presence layout, whose root is a LinearLayout;
 * going by their ids, they form agent-only, claim, edit-profile and public-profile groups plus
 * dividers. The inflate overloads inflate the layout unattached and pass its root to bind. bind
 * looks up every child by id in field order and builds the binding only once all sixteen have been
 * found. The first child that is absent ends the search, and the exception names that id. Fields
 * typed as plain View, such as the dividers, accept any view type that carries their id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;

/**
 * A view binding class for the resource file res/layout/my_zenribex_presence.xml.
 */
public final class MyZenribexPresenceBinding implements ViewBinding {
  /**
   * The inflated root, cast from View in bind; a root of any other type fails with
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentOnly;

  @NonNull
  public final CircularImageView agentOnlyCircleView;

  @NonNull
  public final TextView agentOnlyDesc;

  @NonNull
  public final TextView agentOnlyHsUserIconViewTextView;

  /**
   * A container found by id like the leaf views; bind searches from the root for every view and
   * does not check that the agent-only views sit inside this container.
   */
  @NonNull
  public final ConstraintLayout agentOnlyParent;

  @NonNull
  public final TextView claimDescription;

  @NonNull
  public final LinearLayout claimMlsWrapper;

  /**
   * Typed as View, so findChildViewById accepts whatever view carries divider_1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final View editProfileDivider;

  @NonNull
  public final LinearLayout editProfileParent;

  @NonNull
  public final TextView publicProfile;

  @NonNull
  public final TextView publicProfileDesc;

  @NonNull
  public final CircularImageView publicProfileImage;

  @NonNull
  public final TextView publicProfileInitials;

  @NonNull
  public final ConstraintLayout publicProfileParent;

  private MyZenribexPresenceBinding(@NonNull LinearLayout rootView, @NonNull TextView agentOnly,
      @NonNull CircularImageView agentOnlyCircleView, @NonNull TextView agentOnlyDesc,
      @NonNull TextView agentOnlyHsUserIconViewTextView,
      @NonNull ConstraintLayout agentOnlyParent, @NonNull TextView claimDescription,
      @NonNull LinearLayout claimMlsWrapper, @NonNull View divider1, @NonNull TextView editProfile,
      @NonNull View editProfileDivider, @NonNull LinearLayout editProfileParent,
      @NonNull TextView publicProfile, @NonNull TextView publicProfileDesc,
      @NonNull CircularImageView publicProfileImage, @NonNull TextView publicProfileInitials,
      @NonNull ConstraintLayout publicProfileParent) {
    this.rootView = rootView;
    this.agentOnly = agentOnly;
    this.agentOnlyCircleView = agentOnlyCircleView;
    this.agentOnlyDesc = agentOnlyDesc;
    this.agentOnlyHsUserIconViewTextView = agentOnlyHsUserIconViewTextView;
    this.agentOnlyParent = agentOnlyParent;
    this.claimDescription = claimDescription;
    this.claimMlsWrapper = claimMlsWrapper;
    this.divider1 = divider1;
    this.editProfile = editProfile;
    this.editProfileDivider = editProfileDivider;
    this.editProfileParent = editProfileParent;
    this.publicProfile = publicProfile;
    this.publicProfileDesc = publicProfileDesc;
    this.publicProfileImage = publicProfileImage;
    this.publicProfileInitials = publicProfileInitials;
    this.publicProfileParent = publicProfileParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyZenribexPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyZenribexPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root can take layout params from parent; when attachment
    // is asked for, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_zenribex_presence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyZenribexPresenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agent_only;
      // Each lookup searches the views under rootView by id; a view that is present but of an
      // unrelated type fails at this assignment with ClassCastException rather than with the
      // missing-view error.
      TextView agentOnly = ViewBindings.findChildViewById(rootView, id);
      if (agentOnly == null) {
        break missingId;
      }

      id = R.id.agent_only_circleView;
      CircularImageView agentOnlyCircleView = ViewBindings.findChildViewById(rootView, id);
      if (agentOnlyCircleView == null) {
        break missingId;
      }

      id = R.id.agent_only_desc;
      TextView agentOnlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (agentOnlyDesc == null) {
        break missingId;
      }

      id = R.id.agent_only_hsUserIconViewTextView;
      TextView agentOnlyHsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentOnlyHsUserIconViewTextView == null) {
        break missingId;
      }

      id = R.id.agent_only_parent;
      ConstraintLayout agentOnlyParent = ViewBindings.findChildViewById(rootView, id);
      if (agentOnlyParent == null) {
        break missingId;
      }

      id = R.id.claim_description;
      TextView claimDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimDescription == null) {
        break missingId;
      }

      id = R.id.claim_mls_wrapper;
      LinearLayout claimMlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (claimMlsWrapper == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // The field divider1 corresponds to the id divider_1; lookups and any error message use the
      // id, not the field name.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_divider;
      // Like divider_1, this is looked up as a plain View, so its check only fails when no view
      // with the id exists at all.
      View editProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDivider == null) {
        break missingId;
      }

      id = R.id.edit_profile_parent;
      LinearLayout editProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (editProfileParent == null) {
        break missingId;
      }

      id = R.id.public_profile;
      TextView publicProfile = ViewBindings.findChildViewById(rootView, id);
      if (publicProfile == null) {
        break missingId;
      }

      id = R.id.public_profile_desc;
      TextView publicProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileDesc == null) {
        break missingId;
      }

      id = R.id.public_profile_image;
      CircularImageView publicProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileImage == null) {
        break missingId;
      }

      id = R.id.public_profile_initials;
      TextView publicProfileInitials = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileInitials == null) {
        break missingId;
      }

      id = R.id.public_profile_parent;
      ConstraintLayout publicProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileParent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the views are passed in the same order as
      // the constructor parameters.
      return new MyZenribexPresenceBinding((LinearLayout) rootView, agentOnly,
          agentOnlyCircleView, agentOnlyDesc, agentOnlyHsUserIconViewTextView, agentOnlyParent,
          claimDescription, claimMlsWrapper, divider1, editProfile, editProfileDivider,
          editProfileParent, publicProfile, publicProfileDesc, publicProfileImage,
          publicProfileInitials, publicProfileParent);
    }
    // id holds the first absent view; for example, if the six lookups before claim_mls_wrapper
    // succeed and that one does not, the message names claim_mls_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
