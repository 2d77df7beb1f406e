/*
 * Gives callers typed references to the profile tips views: two icon and text pairs, a header, a
 * divider, a container and a shimmer placeholder. inflate adds the layout's views straight into a
 * required parent and passes that parent to bind. bind looks up all eight views by id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ProfileTipsBinding implements ViewBinding {
  /**
   * Holds the parent that bind searched, which is the caller's container rather than a view built
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView profileFavoritesIcon;

  @NonNull
  public final TextView profileFavoritesText;

  @NonNull
  public final ImageView profileSnapsIcon;

  @NonNull
  public final TextView profileSnapsText;

  @NonNull
  public final ConstraintLayout profileTipsContainer;

  @NonNull
  public final View profileTipsDivider;

  @NonNull
  public final TextView profileTipsHeader;

  @NonNull
  public final View profileTipsShimmer;

  private ProfileTipsBinding(@NonNull View rootView, @NonNull ImageView profileFavoritesIcon,
      @NonNull TextView profileFavoritesText, @NonNull ImageView profileSnapsIcon,
      @NonNull TextView profileSnapsText, @NonNull ConstraintLayout profileTipsContainer,
      @NonNull View profileTipsDivider, @NonNull TextView profileTipsHeader,
      @NonNull View profileTipsShimmer) {
    this.rootView = rootView;
    this.profileFavoritesIcon = profileFavoritesIcon;
    this.profileFavoritesText = profileFavoritesText;
    this.profileSnapsIcon = profileSnapsIcon;
    this.profileSnapsText = profileSnapsText;
    this.profileTipsContainer = profileTipsContainer;
    this.profileTipsDivider = profileTipsDivider;
    this.profileTipsHeader = profileTipsHeader;
    this.profileTipsShimmer = profileTipsShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the argument name, because the NonNull annotation alone does
    // not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No separate root is created; the views land in parent, so parent must already be the
    // container meant to hold them.
    inflater.inflate(R.layout.profile_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error. For example, if both profile_snaps_icon and
    // profile_tips_header are missing, the message names the snaps icon because it is checked
    // third and the header seventh.
    missingId: {
      id = R.id.profile_favorites_icon;
      ImageView profileFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.profile_favorites_text;
      TextView profileFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (profileFavoritesText == null) {
        break missingId;
      }

      id = R.id.profile_snaps_icon;
      ImageView profileSnapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileSnapsIcon == null) {
        break missingId;
      }

      id = R.id.profile_snaps_text;
      TextView profileSnapsText = ViewBindings.findChildViewById(rootView, id);
      if (profileSnapsText == null) {
        break missingId;
      }

      id = R.id.profile_tips_container;
      ConstraintLayout profileTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTipsContainer == null) {
        break missingId;
      }

      id = R.id.profile_tips_divider;
      // Divider and shimmer are typed as plain View, so any widget with these ids passes. The
      // narrower types above come from a generic lookup, so a view of the wrong class fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      View profileTipsDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileTipsDivider == null) {
        break missingId;
      }

      id = R.id.profile_tips_header;
      TextView profileTipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileTipsHeader == null) {
        break missingId;
      }

      id = R.id.profile_tips_shimmer;
      View profileTipsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (profileTipsShimmer == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views, which backs the non-null
      // fields.
      return new ProfileTipsBinding(rootView, profileFavoritesIcon, profileFavoritesText,
          profileSnapsIcon, profileSnapsText, profileTipsContainer, profileTipsDivider,
          profileTipsHeader, profileTipsShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
