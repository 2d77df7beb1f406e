/*
 * Binds the lead-details header loading placeholder, a ShimmerFrameLayout from the Facebook
 * shimmer library whose children are a circle image, a divider and several plain placeholder
 * views. inflate funnels into bind, which looks up nine child ids under the root and throws,
 * naming the first one absent. The section-loading field is the root itself, not a child. Only
 * bind and the inflate overloads can create a binding, since the constructor is private.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenribex.R;

public final class LeadDetailsHeaderLoadingBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so getRoot hands callers the shimmer container directly.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ShimmerFrameLayout headerLeadsDetailSectionLoading;

  @NonNull
  public final View leadDetailsNameShimmer;

  @NonNull
  public final View leadDetailsTakeActionShimmer;

  /**
   * Placeholder views are typed as plain View, so their ids only need to exist and any view class
   * is accepted.
   */
  @NonNull
  public final View otherShimmer;

  @NonNull
  public final View otherShimmer2;

  @NonNull
  public final View otherShimmer3;

  @NonNull
  public final View otherSmallShimmer;

  @NonNull
  public final View otherSmallShimmer2;

  private LeadDetailsHeaderLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView circleView, @NonNull View divider,
      @NonNull ShimmerFrameLayout headerLeadsDetailSectionLoading,
      @NonNull View leadDetailsNameShimmer, @NonNull View leadDetailsTakeActionShimmer,
      @NonNull View otherShimmer, @NonNull View otherShimmer2, @NonNull View otherShimmer3,
      @NonNull View otherSmallShimmer, @NonNull View otherSmallShimmer2) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.divider = divider;
    this.headerLeadsDetailSectionLoading = headerLeadsDetailSectionLoading;
    this.leadDetailsNameShimmer = leadDetailsNameShimmer;
    this.leadDetailsTakeActionShimmer = leadDetailsTakeActionShimmer;
    this.otherShimmer = otherShimmer;
    this.otherShimmer2 = otherShimmer2;
    this.otherShimmer3 = otherShimmer3;
    this.otherSmallShimmer = otherSmallShimmer;
    this.otherSmallShimmer2 = otherSmallShimmer2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDetailsHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_details_header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsHeaderLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the missing view, for
      // example other_shimmer_3 if that is the first absent one.
      id = R.id.circleView;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is left unchanged. A root that is not a
      // ShimmerFrameLayout throws ClassCastException here, after circleView and divider were
      // already found.
      ShimmerFrameLayout headerLeadsDetailSectionLoading = (ShimmerFrameLayout) rootView;

      id = R.id.lead_details_name_shimmer;
      View leadDetailsNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsNameShimmer == null) {
        break missingId;
      }

      id = R.id.lead_details_take_action_shimmer;
      View leadDetailsTakeActionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsTakeActionShimmer == null) {
        break missingId;
      }

      id = R.id.other_shimmer;
      View otherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (otherShimmer == null) {
        break missingId;
      }

      id = R.id.other_shimmer_2;
      View otherShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (otherShimmer2 == null) {
        break missingId;
      }

      id = R.id.other_shimmer_3;
      View otherShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (otherShimmer3 == null) {
        break missingId;
      }

      id = R.id.other_small_shimmer;
      View otherSmallShimmer = ViewBindings.findChildViewById(rootView, id);
      if (otherSmallShimmer == null) {
        break missingId;
      }

      id = R.id.other_small_shimmer_2;
      View otherSmallShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (otherSmallShimmer2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice, as rootView and as
      // headerLeadsDetailSectionLoading.
      return new LeadDetailsHeaderLoadingBinding((ShimmerFrameLayout) rootView, circleView, divider,
          headerLeadsDetailSectionLoading, leadDetailsNameShimmer, leadDetailsTakeActionShimmer,
          otherShimmer, otherShimmer2, otherShimmer3, otherSmallShimmer, otherSmallShimmer2);
    }
    // Only the first missing id is reported, because the break exits at once and later placeholder
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
