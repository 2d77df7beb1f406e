/*
 * Holds typed references to a CoordinatorLayout screen made of an app bar, a content area, an
 * empty-view container, a progress bar and a RecyclerView. inflate builds the view tree and passes
 * its root to bind. bind finds the five required children by id and constructs the binding only if
 * all exist; otherwise it throws with the name of the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

public final class GenericRecyclerviewActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so only bind creates instances, and only after every lookup found a view.
   */
  private GenericRecyclerviewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout content,
      @NonNull FrameLayout emptyViewContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.emptyViewContainer = emptyViewContainer;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericRecyclerviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflated root; attaching is a separate addView call,
   * so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static GenericRecyclerviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_recyclerview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the message names only the
   * first; the root must be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static GenericRecyclerviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      FrameLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      // This id comes from com.facebook.R, not com.zenribex.R. The layout's progress bar must
      // carry the id value this constant holds, or the lookup returns null and bind throws.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new GenericRecyclerviewActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          content, emptyViewContainer, progressBar, recyclerview);
    }
    // getResourceName converts the int id into its package:type/name form, so the message names
    // the view that failed instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
