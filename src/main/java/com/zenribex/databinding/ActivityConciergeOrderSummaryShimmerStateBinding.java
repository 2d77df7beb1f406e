/*
 * A view binding for the order-summary loading placeholder, whose root is a ShimmerFrameLayout.
 * bind resolves a divider and ten placeholder views, paired left and right for rows one to five.
 * It throws on the first ID it cannot find. The root is exposed both through getRoot and as the
 * loading field.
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

public final class ActivityConciergeOrderSummaryShimmerStateBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so bind casts the given root and fails on any other root type.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout loading;

  /**
   * The ten text placeholders are kept as plain Views, so bind does no cast for them and any view
   * type with the matching ID is accepted.
   */
  @NonNull
  public final View text1lShimmer;

  @NonNull
  public final View text1rShimmer;

  @NonNull
  public final View text2lShimmer;

  @NonNull
  public final View text2rShimmer;

  @NonNull
  public final View text3lShimmer;

  @NonNull
  public final View text3rShimmer;

  @NonNull
  public final View text4lShimmer;

  @NonNull
  public final View text4rShimmer;

  @NonNull
  public final View text5lShimmer;

  @NonNull
  public final View text5rShimmer;

  /**
   * The parameters follow the field order: root, divider, loading, then the left and right view
   * for each row from 1 to 5.
   */
  private ActivityConciergeOrderSummaryShimmerStateBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View divider, @NonNull ShimmerFrameLayout loading, @NonNull View text1lShimmer,
      @NonNull View text1rShimmer, @NonNull View text2lShimmer, @NonNull View text2rShimmer,
      @NonNull View text3lShimmer, @NonNull View text3rShimmer, @NonNull View text4lShimmer,
      @NonNull View text4rShimmer, @NonNull View text5lShimmer, @NonNull View text5rShimmer) {
    this.rootView = rootView;
    this.divider = divider;
    this.loading = loading;
    this.text1lShimmer = text1lShimmer;
    this.text1rShimmer = text1rShimmer;
    this.text2lShimmer = text2lShimmer;
    this.text2rShimmer = text2rShimmer;
    this.text3lShimmer = text3lShimmer;
    this.text3rShimmer = text3rShimmer;
    this.text4lShimmer = text4lShimmer;
    this.text4rShimmer = text4rShimmer;
    this.text5lShimmer = text5lShimmer;
    this.text5rShimmer = text5rShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConciergeOrderSummaryShimmerStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing placeholder tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConciergeOrderSummaryShimmerStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when attachToParent is true. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_concierge_order_summary_shimmer_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConciergeOrderSummaryShimmerStateBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eleven lookups in a fixed order, divider first and then text1l through
    // text5r. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The loading field is the root itself, not a child found by ID.
      ShimmerFrameLayout loading = (ShimmerFrameLayout) rootView;

      id = R.id.text1l_shimmer;
      View text1lShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text1lShimmer == null) {
        break missingId;
      }

      id = R.id.text1r_shimmer;
      View text1rShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text1rShimmer == null) {
        break missingId;
      }

      id = R.id.text2l_shimmer;
      View text2lShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text2lShimmer == null) {
        break missingId;
      }

      id = R.id.text2r_shimmer;
      View text2rShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text2rShimmer == null) {
        break missingId;
      }

      id = R.id.text3l_shimmer;
      View text3lShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text3lShimmer == null) {
        break missingId;
      }

      id = R.id.text3r_shimmer;
      View text3rShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text3rShimmer == null) {
        break missingId;
      }

      id = R.id.text4l_shimmer;
      View text4lShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text4lShimmer == null) {
        break missingId;
      }

      id = R.id.text4r_shimmer;
      View text4rShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text4rShimmer == null) {
        break missingId;
      }

      id = R.id.text5l_shimmer;
      View text5lShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text5lShimmer == null) {
        break missingId;
      }

      id = R.id.text5r_shimmer;
      View text5rShimmer = ViewBindings.findChildViewById(rootView, id);
      if (text5rShimmer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast again here,
      // matching the earlier cast for loading.
      return new ActivityConciergeOrderSummaryShimmerStateBinding((ShimmerFrameLayout) rootView,
          divider, loading, text1lShimmer, text1rShimmer, text2lShimmer, text2rShimmer,
          text3lShimmer, text3rShimmer, text4lShimmer, text4rShimmer, text5lShimmer, text5rShimmer);
    }
    // Converts the failed ID to its resource name so the message says which placeholder view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
