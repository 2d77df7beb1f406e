/*
 * Binds ad_performance_shimmer_item, whose root is a ShimmerFrameLayout containing a LinearLayout
 * with ID ad_performance_shimmer. inflate builds the tree, optionally attaches it, and calls bind.
 * bind finds that single child and exposes the root twice: as getRoot and as the loading field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenribex.R;

public final class AdPerformanceShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adPerformanceShimmer;

  /**
   * The same object as rootView, offered under a second name for callers that control the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout loading;

  private AdPerformanceShimmerItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adPerformanceShimmer, @NonNull ShimmerFrameLayout loading) {
    this.rootView = rootView;
    this.adPerformanceShimmer = adPerformanceShimmer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPerformanceShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPerformanceShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ShimmerFrameLayout root itself.
    View root = inflater.inflate(R.layout.ad_performance_shimmer_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPerformanceShimmerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_performance_shimmer;
      LinearLayout adPerformanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adPerformanceShimmer == null) {
        break missingId;
      }

      // No lookup is needed for this field: the root is cast directly. A root of any other class
      // fails with ClassCastException here, before the constructor runs.
      ShimmerFrameLayout loading = (ShimmerFrameLayout) rootView;

      return new AdPerformanceShimmerItemBinding((ShimmerFrameLayout) rootView,
          adPerformanceShimmer, loading);
    }
    // Reached only when ad_performance_shimmer is absent, so it is the only ID this message can
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
