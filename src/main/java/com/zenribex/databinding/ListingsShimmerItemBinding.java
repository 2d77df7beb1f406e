/*
 * Binds the listings shimmer item layout, a ConstraintLayout root holding one ImageView, to a
 * typed field. The inflate overloads inflate the layout and pass its root to bind, which throws
 * naming the id if the ImageView is missing.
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

public final class ListingsShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shimmerPill;

  private ListingsShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shimmerPill) {
    this.rootView = rootView;
    this.shimmerPill = shimmerPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingsShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // params. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.listings_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingsShimmerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so a break out of this block carries it to the error
    // message.
    missingId: {
      id = R.id.shimmer_pill;
      ImageView shimmerPill = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPill == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListingsShimmerItemBinding((ConstraintLayout) rootView, shimmerPill);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
