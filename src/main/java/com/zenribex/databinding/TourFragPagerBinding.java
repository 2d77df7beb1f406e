/*
 * Binds the tour_frag_pager layout, rooted in a ConstraintLayout, to its PageIndicatorView and its
 * ViewPager. inflate builds the tree from the layout resource and calls bind, which finds the two
 * children in order and returns the holder, or throws naming the first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;
import com.rd.PageIndicatorView;

public final class TourFragPagerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView tourPagerIndicator;

  @NonNull
  public final ViewPager tourViewPager;

  private TourFragPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView tourPagerIndicator, @NonNull ViewPager tourViewPager) {
    this.rootView = rootView;
    this.tourPagerIndicator = tourPagerIndicator;
    this.tourViewPager = tourViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourFragPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourFragPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned as-is for bind; attachToParent then
    // adds it by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tour_frag_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourFragPagerBinding bind(@NonNull View rootView) {
    int id;
    // If tour_pager_indicator is missing, the break leaves id at that value and tour_view_pager is
    // not searched, so only the first gap is reported.
    missingId: {
      id = R.id.tour_pager_indicator;
      PageIndicatorView tourPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tourPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tour_view_pager;
      ViewPager tourViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tourViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot; other root types make this cast
      // throw ClassCastException.
      return new TourFragPagerBinding((ConstraintLayout) rootView, tourPagerIndicator,
          tourViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
