/*
 * Gives typed access to the six placeholder views of the shimmer loading layout, whose root must
 * be a ShimmerFrameLayout. inflate always inflates the layout detached and attaches it only on
 * request, then calls bind on the inflated root. bind checks the six ids in order and stops at the
 * first missing one with a NullPointerException naming it. Only after all six are found does it
 * cast the root, so getRoot can return the ShimmerFrameLayout type.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenribex.R;

public final class ProfileHeaderShimmerBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so getRoot hands callers the shimmer container directly, with no
   * cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View profileHeaderShimmerBg;

  @NonNull
  public final View profileHeaderShimmerCircle;

  @NonNull
  public final View profileHeaderShimmerLicense;

  @NonNull
  public final View profileHeaderShimmerLogo;

  @NonNull
  public final View profileHeaderShimmerSubtitle;

  @NonNull
  public final View profileHeaderShimmerTitle;

  private ProfileHeaderShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View profileHeaderShimmerBg, @NonNull View profileHeaderShimmerCircle,
      @NonNull View profileHeaderShimmerLicense, @NonNull View profileHeaderShimmerLogo,
      @NonNull View profileHeaderShimmerSubtitle, @NonNull View profileHeaderShimmerTitle) {
    this.rootView = rootView;
    this.profileHeaderShimmerBg = profileHeaderShimmerBg;
    this.profileHeaderShimmerCircle = profileHeaderShimmerCircle;
    this.profileHeaderShimmerLicense = profileHeaderShimmerLicense;
    this.profileHeaderShimmerLogo = profileHeaderShimmerLogo;
    this.profileHeaderShimmerSubtitle = profileHeaderShimmerSubtitle;
    this.profileHeaderShimmerTitle = profileHeaderShimmerTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params for the root, and
    // attachment happens explicitly below.
    View root = inflater.inflate(R.layout.profile_header_shimmer, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing id, the view
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderShimmerBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so a break leaves the failing id available for the
    // message.
    int id;
    missingId: {
      id = R.id.profile_header_shimmer_bg;
      View profileHeaderShimmerBg = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerBg == null) {
        break missingId;
      }

      id = R.id.profile_header_shimmer_circle;
      View profileHeaderShimmerCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerCircle == null) {
        break missingId;
      }

      id = R.id.profile_header_shimmer_license;
      View profileHeaderShimmerLicense = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerLicense == null) {
        break missingId;
      }

      id = R.id.profile_header_shimmer_logo;
      View profileHeaderShimmerLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerLogo == null) {
        break missingId;
      }

      id = R.id.profile_header_shimmer_subtitle;
      View profileHeaderShimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_header_shimmer_title;
      View profileHeaderShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of the wrong type that is also
      // missing a child therefore reports the missing id first.
      return new ProfileHeaderShimmerBinding((ShimmerFrameLayout) rootView,
          profileHeaderShimmerBg, profileHeaderShimmerCircle, profileHeaderShimmerLicense,
          profileHeaderShimmerLogo, profileHeaderShimmerSubtitle, profileHeaderShimmerTitle);
    }
    // Resolves the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
