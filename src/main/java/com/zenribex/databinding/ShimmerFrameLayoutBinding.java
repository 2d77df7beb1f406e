/*
 * Wraps a layout whose root view is itself a ShimmerFrameLayout, so callers get a typed handle on
 * it. Both inflate overloads read the layout and pass its root to bind. bind casts that root and
 * stores the same object twice, once as the private root and once as the public field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenribex.R;

public final class ShimmerFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private ShimmerFrameLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shimmer_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFrameLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the shimmer layout itself, so no child lookup happens. A root of any other type
    // makes this cast throw ClassCastException.
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    return new ShimmerFrameLayoutBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
  }
}
