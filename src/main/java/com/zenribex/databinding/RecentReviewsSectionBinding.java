/*
 * Binds the four views of the recent reviews section by inflating its layout straight into a
 * caller-supplied parent and then looking the views up beneath that parent. `inflate` requires a
 * non-null parent and hands it to `bind`, so the parent itself becomes the root that `getRoot`
 * returns. `bind` resolves the views in a fixed order and fails on the first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class RecentReviewsSectionBinding implements ViewBinding {
  /**
   * Holds the parent passed to `inflate`, or whatever view was handed to `bind`, rather than a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout recentReviewsContainer;

  @NonNull
  public final HeaderSectionLayout recentReviewsHeaderSection;

  @NonNull
  public final AppCompatImageView recentReviewsLocked;

  @NonNull
  public final RecyclerView recentReviewsRecyclerView;

  private RecentReviewsSectionBinding(@NonNull View rootView,
      @NonNull FrameLayout recentReviewsContainer,
      @NonNull HeaderSectionLayout recentReviewsHeaderSection,
      @NonNull AppCompatImageView recentReviewsLocked,
      @NonNull RecyclerView recentReviewsRecyclerView) {
    this.rootView = rootView;
    this.recentReviewsContainer = recentReviewsContainer;
    this.recentReviewsHeaderSection = recentReviewsHeaderSection;
    this.recentReviewsLocked = recentReviewsLocked;
    this.recentReviewsRecyclerView = recentReviewsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentReviewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at runtime, so a null parent is rejected here before the inflater
    // sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content into the non-null parent; its return
    // value is ignored because the lookups below search the parent directly.
    inflater.inflate(R.layout.recent_reviews_section, parent);
    return RecentReviewsSectionBinding.bind(parent);
  }

  @NonNull
  public static RecentReviewsSectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.recent_reviews_container;
      FrameLayout recentReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewsContainer == null) {
        break missingId;
      }

      id = R.id.recent_reviews_header_section;
      HeaderSectionLayout recentReviewsHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewsHeaderSection == null) {
        break missingId;
      }

      id = R.id.recent_reviews_locked;
      AppCompatImageView recentReviewsLocked = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewsLocked == null) {
        break missingId;
      }

      id = R.id.recent_reviews_recyclerView;
      RecyclerView recentReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewsRecyclerView == null) {
        break missingId;
      }

      return new RecentReviewsSectionBinding(rootView, recentReviewsContainer,
          recentReviewsHeaderSection, recentReviewsLocked, recentReviewsRecyclerView);
    }
    // With a valid id this yields a full name such as "com.zenribex:id/recent_reviews_locked",
    // which is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
