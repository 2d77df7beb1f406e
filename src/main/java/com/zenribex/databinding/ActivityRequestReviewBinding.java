/*
 * Gives typed, final references to the views of the activity_request_review layout. Either inflate
 * method builds the view tree from that layout, optionally adds it to a parent, and passes its
 * root to bind. bind looks up each required child by id and either returns a complete binding or
 * throws, naming the first id it could not find. The agents_list_spinner child is wrapped in its
 * own MaterialSpinnerBinding, and the root must be a CoordinatorLayout because bind casts it for
 * two fields.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;

/**
 * Instances exist only through bind, so every field refers to a view that was present when the
 * binding was made; the fields are final and keep pointing at those views even if the tree later
 * changes.
 */
public final class ActivityRequestReviewBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same CoordinatorLayout as
   * requestReviewsCoordinator, since bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularImageView agentHeadshot;

  /**
   * This is a nested binding rather than a view: the spinner's inner views are reached through its
   * fields, and its own root is the view found under agents_list_spinner.
   */
  @NonNull
  public final MaterialSpinnerBinding agentsListSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout headerViewContainer;

  @NonNull
  public final TextView numberRating;

  @NonNull
  public final CoordinatorLayout requestReviewsCoordinator;

  @NonNull
  public final SearchView requestReviewsSearchView;

  @NonNull
  public final TextView requestReviewsTitle;

  @NonNull
  public final TextView reviewsCountLink;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Arguments are positional and several share a type, such as the five TextViews, so a swapped
   * pair in the call from bind still compiles; the order here must match that call.
   */
  private ActivityRequestReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularImageView agentHeadshot, @NonNull MaterialSpinnerBinding agentsListSpinner,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout headerViewContainer, @NonNull TextView numberRating,
      @NonNull CoordinatorLayout requestReviewsCoordinator,
      @NonNull SearchView requestReviewsSearchView, @NonNull TextView requestReviewsTitle,
      @NonNull TextView reviewsCountLink, @NonNull CardView searchContainer,
      @NonNull TextView shareLinkText, @NonNull TextView shareText, @NonNull RatingBar starRating,
      @NonNull Toolbar toolbar, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.agentHeadshot = agentHeadshot;
    this.agentsListSpinner = agentsListSpinner;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerViewContainer = headerViewContainer;
    this.numberRating = numberRating;
    this.requestReviewsCoordinator = requestReviewsCoordinator;
    this.requestReviewsSearchView = requestReviewsSearchView;
    this.requestReviewsTitle = requestReviewsTitle;
    this.reviewsCountLink = reviewsCountLink;
    this.searchContainer = searchContainer;
    this.shareLinkText = shareLinkText;
    this.shareText = shareText;
    this.starRating = starRating;
    this.toolbar = toolbar;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_request_review, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null; the view is
      // appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing at the
    // throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.agent_headshot;
      CircularImageView agentHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadshot == null) {
        break missingId;
      }

      id = R.id.agents_list_spinner;
      View agentsListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (agentsListSpinner == null) {
        break missingId;
      }
      // The spinner's view is found first and only then wrapped, so a missing agents_list_spinner
      // is reported under that id before MaterialSpinnerBinding.bind is ever called.
      MaterialSpinnerBinding binding_agentsListSpinner = MaterialSpinnerBinding.bind(agentsListSpinner);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_view_container;
      ConstraintLayout headerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContainer == null) {
        break missingId;
      }

      id = R.id.number_rating;
      TextView numberRating = ViewBindings.findChildViewById(rootView, id);
      if (numberRating == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself is taken by a cast
      // instead of a lookup; a root of another type throws ClassCastException here, after the
      // first six lookups have succeeded.
      CoordinatorLayout requestReviewsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.request_reviews_search_view;
      SearchView requestReviewsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewsSearchView == null) {
        break missingId;
      }

      id = R.id.request_reviews_title;
      TextView requestReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewsTitle == null) {
        break missingId;
      }

      id = R.id.reviews_count_link;
      TextView reviewsCountLink = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountLink == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.share_link_text;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.star_rating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      return new ActivityRequestReviewBinding((CoordinatorLayout) rootView, agentHeadshot,
          binding_agentsListSpinner, appBarLayout, collapsingToolbarLayout, headerViewContainer,
          numberRating, requestReviewsCoordinator, requestReviewsSearchView, requestReviewsTitle,
          reviewsCountLink, searchContainer, shareLinkText, shareText, starRating, toolbar,
          userRecyclerView);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar gives a
    // message ending in the package name followed by ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field; only the first missing
    // id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
