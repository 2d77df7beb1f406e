/*
 * Binds the listing_ads_faq_layout resource, a CoordinatorLayout holding one RecyclerView, so
 * callers get the list without a findViewById call. Both inflate paths end in bind, which needs
 * just the faqs_recycler_view child. If that child is absent, bind throws a NullPointerException
 * naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingAdsFaqLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView faqsRecyclerView;

  private ListingAdsFaqLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView faqsRecyclerView) {
    this.rootView = rootView;
    this.faqsRecyclerView = faqsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdsFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdsFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_ads_faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAdsFaqLayoutBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error below can resolve the ID's name; with one required view,
    // the name can only ever be faqs_recycler_view.
    int id;
    missingId: {
      id = R.id.faqs_recycler_view;
      RecyclerView faqsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqsRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even though
      // the recycler view was found.
      return new ListingAdsFaqLayoutBinding((CoordinatorLayout) rootView, faqsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
