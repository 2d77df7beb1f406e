/*
 * Binds the how_it_works_view layout: a CoordinatorLayout root containing a ViewPager2, a
 * NestedScrollView and a FrameLayout. bind looks those up under the root and exposes the root a
 * second time as howItWorksParent, so that field and getRoot always return the same object.
 * Inflation follows the usual steps: inflate without attaching, optionally add the root to the
 * parent, then bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenribex.R;

public final class HowItWorksViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 howItWorksPager;

  /**
   * Same object as the private root; it is set by casting the root, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout howItWorksParent;

  @NonNull
  public final NestedScrollView howItWorksScroll;

  @NonNull
  public final FrameLayout howItWorksWrapper;

  private HowItWorksViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 howItWorksPager, @NonNull CoordinatorLayout howItWorksParent,
      @NonNull NestedScrollView howItWorksScroll, @NonNull FrameLayout howItWorksWrapper) {
    this.rootView = rootView;
    this.howItWorksPager = howItWorksPager;
    this.howItWorksParent = howItWorksParent;
    this.howItWorksScroll = howItWorksScroll;
    this.howItWorksWrapper = howItWorksWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the CoordinatorLayout root rather than parent.
    View root = inflater.inflate(R.layout.how_it_works_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The pager is checked first, so a missing pager ends the method before the root is cast.
      id = R.id.how_it_works_pager;
      ViewPager2 howItWorksPager = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksPager == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the root is taken by cast; if the root
      // is not a CoordinatorLayout, this throws ClassCastException before the scroll view and
      // wrapper are checked.
      CoordinatorLayout howItWorksParent = (CoordinatorLayout) rootView;

      id = R.id.how_it_works_scroll;
      NestedScrollView howItWorksScroll = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksScroll == null) {
        break missingId;
      }

      id = R.id.how_it_works_wrapper;
      FrameLayout howItWorksWrapper = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksWrapper == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the private root and as howItWorksParent.
      return new HowItWorksViewBinding((CoordinatorLayout) rootView, howItWorksPager,
          howItWorksParent, howItWorksScroll, howItWorksWrapper);
    }
    // Names the first id whose lookup failed, for example how_it_works_scroll when the pager
    // exists but the scroll view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
