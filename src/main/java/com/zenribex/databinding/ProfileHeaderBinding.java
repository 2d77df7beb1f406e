/*
 * Gives callers typed, non-null references to every view in the profile header layout, so they use
 * fields instead of repeated id lookups. inflate adds the layout's views into a caller-supplied
 * parent and passes that parent to bind, so the parent itself becomes the root. bind can also be
 * called on any view that already contains these ids. It resolves the ids in a fixed order and
 * wraps the two included sub-layouts in their own bindings. The object is built only after every
 * lookup succeeds; the first missing view ends the process with a NullPointerException naming that
 * view's resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

/**
 * The constructor is private, so instances come only from bind. That makes every public field
 * below final and non-null once an instance exists.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which getRoot returns. When the instance comes from inflate,
   * this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView editWallpaperButton;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references, not just to the Group itself.
   */
  @NonNull
  public final Group googleReviewsGroup;

  /**
   * Holds a nested binding, built by ProfileHeaderShimmerBinding.bind on the view found under
   * included_shimmer_header. The shimmer placeholders are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final ProfileHeaderShimmerBinding includedShimmerHeader;

  @NonNull
  public final TextView numReviews;

  @NonNull
  public final TextView numberRating;

  @NonNull
  public final TextView profileAgentLicense;

  @NonNull
  public final HsImageView profileBrandLogo;

  @NonNull
  public final LinearLayout profileButtonContainer;

  @NonNull
  public final TextView profileCenterButton;

  @NonNull
  public final TextView profileHeaderBrokerage;

  /**
   * Typed as a plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View profileHeaderGuideline;

  @NonNull
  public final TextView profileHeaderName;

  @NonNull
  public final TextView profileHeaderPhoneNumber;

  @NonNull
  public final TextView profileHeaderSecondaryName;

  @NonNull
  public final TextView profileLeftButton;

  @NonNull
  public final TextView profileRightButton;

  @NonNull
  public final LinearLayout profileTagsContainer;

  @NonNull
  public final ConstraintLayout profileTopHeader;

  @NonNull
  public final TextView reviewsSeparator;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final HsImageView userProfileBackground;

  /**
   * Holds a nested binding built by HsUserIconViewBinding.bind on the view with id
   * user_profile_image.
   */
  @NonNull
  public final HsUserIconViewBinding userProfileImage;

  /**
   * Only stores references; every null check and nested bind has already happened in bind.
   */
  private ProfileHeaderBinding(@NonNull View rootView, @NonNull TextView editWallpaperButton,
      @NonNull Group googleReviewsGroup, @NonNull ProfileHeaderShimmerBinding includedShimmerHeader,
      @NonNull TextView numReviews, @NonNull TextView numberRating,
      @NonNull TextView profileAgentLicense, @NonNull HsImageView profileBrandLogo,
      @NonNull LinearLayout profileButtonContainer, @NonNull TextView profileCenterButton,
      @NonNull TextView profileHeaderBrokerage, @NonNull View profileHeaderGuideline,
      @NonNull TextView profileHeaderName, @NonNull TextView profileHeaderPhoneNumber,
      @NonNull TextView profileHeaderSecondaryName, @NonNull TextView profileLeftButton,
      @NonNull TextView profileRightButton, @NonNull LinearLayout profileTagsContainer,
      @NonNull ConstraintLayout profileTopHeader, @NonNull TextView reviewsSeparator,
      @NonNull RatingBar starRating, @NonNull HsImageView userProfileBackground,
      @NonNull HsUserIconViewBinding userProfileImage) {
    this.rootView = rootView;
    this.editWallpaperButton = editWallpaperButton;
    this.googleReviewsGroup = googleReviewsGroup;
    this.includedShimmerHeader = includedShimmerHeader;
    this.numReviews = numReviews;
    this.numberRating = numberRating;
    this.profileAgentLicense = profileAgentLicense;
    this.profileBrandLogo = profileBrandLogo;
    this.profileButtonContainer = profileButtonContainer;
    this.profileCenterButton = profileCenterButton;
    this.profileHeaderBrokerage = profileHeaderBrokerage;
    this.profileHeaderGuideline = profileHeaderGuideline;
    this.profileHeaderName = profileHeaderName;
    this.profileHeaderPhoneNumber = profileHeaderPhoneNumber;
    this.profileHeaderSecondaryName = profileHeaderSecondaryName;
    this.profileLeftButton = profileLeftButton;
    this.profileRightButton = profileRightButton;
    this.profileTagsContainer = profileTagsContainer;
    this.profileTopHeader = profileTopHeader;
    this.reviewsSeparator = reviewsSeparator;
    this.starRating = starRating;
    this.userProfileBackground = userProfileBackground;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant. The layout's views always go straight into parent, and parent
   * becomes the binding's root.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before the inflater is used, even though the parameter is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the inflated views to parent. The returned view
    // is ignored because bind searches from parent.
    inflater.inflate(R.layout.profile_header, parent);
    return bind(parent);
  }

  /**
   * Precondition: rootView must contain a descendant for each of the 22 ids below. Lookups search
   * the children of rootView and their subtrees, never rootView itself. A rootView that is not a
   * ViewGroup therefore fails on the first id, edit_wallpaper_button.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. After a break it still holds the id that failed, which
    // the error message needs.
    int id;
    // Each null result breaks out of this labeled block. The success path returns from inside, so
    // falling out of the block is the only way to reach the throw.
    missingId: {
      id = R.id.edit_wallpaper_button;
      // The result type is inferred from the local variable. A view that has this id but a
      // different class fails with ClassCastException here, not with the missing-view error.
      TextView editWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (editWallpaperButton == null) {
        break missingId;
      }

      id = R.id.google_reviews_group;
      Group googleReviewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (googleReviewsGroup == null) {
        break missingId;
      }

      id = R.id.included_shimmer_header;
      // Looked up as a plain View because it only serves as the root for the nested binding built
      // next.
      View includedShimmerHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmerHeader2 == null) {
        break missingId;
      }
      // The nested bind does its own lookups. A view missing inside the shimmer layout throws from
      // that call, naming the shimmer's id, before any later id here is checked.
      ProfileHeaderShimmerBinding includedShimmerHeader = ProfileHeaderShimmerBinding.bind(includedShimmerHeader2);

      id = R.id.num_reviews;
      TextView numReviews = ViewBindings.findChildViewById(rootView, id);
      if (numReviews == null) {
        break missingId;
      }

      id = R.id.number_rating;
      TextView numberRating = ViewBindings.findChildViewById(rootView, id);
      if (numberRating == null) {
        break missingId;
      }

      id = R.id.profile_agent_license;
      TextView profileAgentLicense = ViewBindings.findChildViewById(rootView, id);
      if (profileAgentLicense == null) {
        break missingId;
      }

      id = R.id.profile_brand_logo;
      HsImageView profileBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileBrandLogo == null) {
        break missingId;
      }

      id = R.id.profile_button_container;
      LinearLayout profileButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonContainer == null) {
        break missingId;
      }

      id = R.id.profile_center_button;
      TextView profileCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCenterButton == null) {
        break missingId;
      }

      id = R.id.profile_header_brokerage;
      TextView profileHeaderBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderBrokerage == null) {
        break missingId;
      }

      id = R.id.profile_header_guideline;
      View profileHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.profile_header_name;
      TextView profileHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderName == null) {
        break missingId;
      }

      id = R.id.profile_header_phone_number;
      TextView profileHeaderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.profile_header_secondary_name;
      TextView profileHeaderSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSecondaryName == null) {
        break missingId;
      }

      id = R.id.profile_left_button;
      TextView profileLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLeftButton == null) {
        break missingId;
      }

      id = R.id.profile_right_button;
      TextView profileRightButton = ViewBindings.findChildViewById(rootView, id);
      if (profileRightButton == null) {
        break missingId;
      }

      id = R.id.profile_tags_container;
      LinearLayout profileTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTagsContainer == null) {
        break missingId;
      }

      id = R.id.profile_top_header;
      ConstraintLayout profileTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileTopHeader == null) {
        break missingId;
      }

      id = R.id.reviews_separator;
      TextView reviewsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reviewsSeparator == null) {
        break missingId;
      }

      id = R.id.star_rating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.user_profile_background;
      HsImageView userProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackground == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      // This is the last lookup, again kept as a plain View because it is only handed to the
      // nested bind.
      View userProfileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage2 == null) {
        break missingId;
      }
      // HsUserIconViewBinding.bind checks the included layout's own views, so a failure inside it
      // surfaces from this call rather than from the throw below.
      HsUserIconViewBinding userProfileImage = HsUserIconViewBinding.bind(userProfileImage2);

      // Reached only when all 22 lookups and both nested binds have succeeded.
      return new ProfileHeaderBinding(rootView, editWallpaperButton, googleReviewsGroup,
          includedShimmerHeader, numReviews, numberRating, profileAgentLicense, profileBrandLogo,
          profileButtonContainer, profileCenterButton, profileHeaderBrokerage,
          profileHeaderGuideline, profileHeaderName, profileHeaderPhoneNumber,
          profileHeaderSecondaryName, profileLeftButton, profileRightButton, profileTagsContainer,
          profileTopHeader, reviewsSeparator, starRating, userProfileBackground, userProfileImage);
    }
    // getResourceName expands the failing id into its full package:type/name form. For example, an
    // absent star_rating gives a name ending in id/star_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point. Views already found are left as they are in the
    // hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
