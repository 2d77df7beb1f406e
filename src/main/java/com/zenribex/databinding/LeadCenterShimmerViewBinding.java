/*
 * Binds the placeholder layout lead_center_shimmer_view, which has four image views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind requires all four ids and
 * throws naming the first absent one, so a returned binding never has an empty field. The fields
 * are final and set once in the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadCenterShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four images is required: a layout without any one of them makes bind throw rather
   * than leave the field null.
   */
  @NonNull
  public final ImageView shimmerCircle;

  @NonNull
  public final ImageView shimmerPill;

  @NonNull
  public final ImageView shimmerPill1;

  @NonNull
  public final ImageView shimmerPill2;

  private LeadCenterShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shimmerCircle, @NonNull ImageView shimmerPill,
      @NonNull ImageView shimmerPill1, @NonNull ImageView shimmerPill2) {
    this.rootView = rootView;
    this.shimmerCircle = shimmerCircle;
    this.shimmerPill = shimmerPill;
    this.shimmerPill1 = shimmerPill1;
    this.shimmerPill2 = shimmerPill2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the caller must attach getRoot(), and the root's layout attributes are not
   * applied against a parent.
   */
  @NonNull
  public static LeadCenterShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadCenterShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-specific layout params while still
    // returning the new root.
    View root = inflater.inflate(R.layout.lead_center_shimmer_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadCenterShimmerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id on the missing view. For example, if shimmer_pill_1 is absent, id equals
    // R.id.shimmer_pill_1 and shimmer_pill_2 is never checked.
    missingId: {
      id = R.id.shimmer_circle;
      ImageView shimmerCircle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCircle == null) {
        break missingId;
      }

      id = R.id.shimmer_pill;
      ImageView shimmerPill = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPill == null) {
        break missingId;
      }

      id = R.id.shimmer_pill_1;
      ImageView shimmerPill1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPill1 == null) {
        break missingId;
      }

      id = R.id.shimmer_pill_2;
      ImageView shimmerPill2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPill2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // four images were found.
      return new LeadCenterShimmerViewBinding((ConstraintLayout) rootView, shimmerCircle,
          shimmerPill, shimmerPill1, shimmerPill2);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
