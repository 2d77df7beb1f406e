/*
 * Holds typed references to the eleven child views of the how_it_works_item_view layout, so
 * callers need no id lookups of their own. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up each required view under that root in a fixed order. It then
 * either builds an instance or throws on the first id it cannot find. Every reference is final and
 * set once in the private constructor, so an instance always reflects the one view tree it was
 * bound from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class HowItWorksItemViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the root to that class; it
   * is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final HeaderSectionLayout headerSectionLayout;

  /**
   * Only the container view is held here; this binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView hiwivVideoPlayer;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContent;

  @NonNull
  public final LinearLayout sectionHolder;

  @NonNull
  public final View view;

  private HowItWorksItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout content,
      @NonNull Button doneButton, @NonNull HeaderSectionLayout headerSectionLayout,
      @NonNull FragmentContainerView hiwivVideoPlayer, @NonNull View horizontalView,
      @NonNull Button leftButton, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContent, @NonNull LinearLayout sectionHolder,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.doneButton = doneButton;
    this.headerSectionLayout = headerSectionLayout;
    this.hiwivVideoPlayer = hiwivVideoPlayer;
    this.horizontalView = horizontalView;
    this.leftButton = leftButton;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.sectionHolder = sectionHolder;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false so the call returns the layout's own root; with attach true it would return parent,
    // which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.how_it_works_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; a root of another class
   * throws ClassCastException at the final cast, and only after every lookup has succeeded.
   */
  @NonNull
  public static HowItWorksItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // failed; for example, a missing done_button exits with id equal to R.id.done_button and skips
    // the remaining eight lookups.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView but does not match rootView itself, so
      // every id checked here must sit on a descendant.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header_section_layout;
      HeaderSectionLayout headerSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionLayout == null) {
        break missingId;
      }

      id = R.id.hiwiv_video_player;
      FragmentContainerView hiwivVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (hiwivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ConstraintLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.section_holder;
      LinearLayout sectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (sectionHolder == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; several parameters share a type (View,
      // Button, ConstraintLayout), so a reordered argument list would still compile and mislabel
      // fields.
      return new HowItWorksItemViewBinding((ConstraintLayout) rootView, appBarLayout, content,
          doneButton, headerSectionLayout, hiwivVideoPlayer, horizontalView, leftButton, scrollView,
          scrollViewContent, sectionHolder, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
