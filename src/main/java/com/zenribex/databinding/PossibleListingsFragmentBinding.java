/*
 * Gives typed access to the views of the possible_listings_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout detached, add it to a parent only
 * when asked, and pass the new root to bind. bind checks each required child id in a fixed order
 * and throws an error naming the first one that is absent. The root is exposed twice, through
 * getRoot and through mainContent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingAd.ui.PossibleListingEmptyLayout;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.ConciergeEntryView;

public final class PossibleListingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConciergeEntryView conciergeEntryPoint;

  @NonNull
  public final PossibleListingEmptyLayout emptyView;

  @NonNull
  public final RecyclerView gmbRecyclerView;

  /**
   * Same object as rootView: the layout root carries this id itself, so bind assigns it without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private PossibleListingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConciergeEntryView conciergeEntryPoint,
      @NonNull PossibleListingEmptyLayout emptyView, @NonNull RecyclerView gmbRecyclerView,
      @NonNull ConstraintLayout mainContent, @NonNull FrameLayout progress,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.conciergeEntryPoint = conciergeEntryPoint;
    this.emptyView = emptyView;
    this.gmbRecyclerView = gmbRecyclerView;
    this.mainContent = mainContent;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PossibleListingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PossibleListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, while the addView below
    // decides whether the view is attached. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.possible_listings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PossibleListingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so the break below always reports the id of the first
    // view not found, and later ids are never searched.
    missingId: {
      id = R.id.concierge_entry_point;
      // The lookup's result is cast to the declared class at this assignment, so a view of some
      // other class with this id throws ClassCastException instead of the missing-id error.
      ConciergeEntryView conciergeEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (conciergeEntryPoint == null) {
        break missingId;
      }

      id = R.id.empty_view;
      PossibleListingEmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gmb_recycler_view;
      RecyclerView gmbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gmbRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById only
      // looks at views below the root. A root of any other class fails here with
      // ClassCastException.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object fills both rootView and mainContent.
      return new PossibleListingsFragmentBinding((ConstraintLayout) rootView, conciergeEntryPoint,
          emptyView, gmbRecyclerView, mainContent, progress, recyclerView, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
