/*
 * Binds the stories intro layout, a ConstraintLayout root with five TextViews, to typed fields. It
 * can be inflated on its own through the inflate overloads, which end in bind.
 * ListingStoriesLayoutBinding also calls bind on the included intro view it finds, so a failure
 * here surfaces while that outer binding is built. bind resolves every child in a fixed order and
 * throws naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * The constructor is private, so instances are built only by bind, which passes only views it has
 * checked for null.
 */
public final class ListingStoriesIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final TextView performanceDisclaimer;

  @NonNull
  public final TextView reinvent;

  @NonNull
  public final TextView walkthroughts;

  @NonNull
  public final TextView welcome;

  private ListingStoriesIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getStarted, @NonNull TextView performanceDisclaimer,
      @NonNull TextView reinvent, @NonNull TextView walkthroughts, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.performanceDisclaimer = performanceDisclaimer;
    this.reinvent = reinvent;
    this.walkthroughts = walkthroughts;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingStoriesIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingStoriesIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // params. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_stories_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingStoriesIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the failed id and skips the
    // remaining lookups. For example, if reinvent is missing, get_started and
    // performance_disclaimer are found first, and the message then names reinvent even if welcome
    // is also absent.
    missingId: {
      id = R.id.get_started;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.performance_disclaimer;
      TextView performanceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (performanceDisclaimer == null) {
        break missingId;
      }

      id = R.id.reinvent;
      TextView reinvent = ViewBindings.findChildViewById(rootView, id);
      if (reinvent == null) {
        break missingId;
      }

      id = R.id.walkthroughts;
      TextView walkthroughts = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughts == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout. When
      // bind is called from ListingStoriesLayoutBinding, that view is the included intro root.
      return new ListingStoriesIntroBinding((ConstraintLayout) rootView, getStarted,
          performanceDisclaimer, reinvent, walkthroughts, welcome);
    }
    // Turns the numeric id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
