/*
 * Binds the recent review dialog layout: a FrameLayout root holding a rating bar, a toolbar and
 * texts for the reviewer, the date and the comment. inflate builds the layout detached, optionally
 * adds it to a parent and hands the new root to bind. bind finds all five children by id in a
 * fixed order and creates the binding only when all are present. Otherwise it throws, naming the
 * first missing id's resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class RecentReviewDialogBinding implements ViewBinding {
  /**
   * The dialog's root as created by inflate or passed to bind, cast to FrameLayout when the
   * binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Toolbar recentReviewToolbar;

  @NonNull
  public final TextView reviewComment;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewerName;

  private RecentReviewDialogBinding(@NonNull FrameLayout rootView, @NonNull RatingBar rating,
      @NonNull Toolbar recentReviewToolbar, @NonNull TextView reviewComment,
      @NonNull TextView reviewDate, @NonNull TextView reviewerName) {
    this.rootView = rootView;
    this.rating = rating;
    this.recentReviewToolbar = recentReviewToolbar;
    this.reviewComment = reviewComment;
    this.reviewDate = reviewDate;
    this.reviewerName = reviewerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so parent only supplies layout parameters here; attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.recent_review_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, so if rating and reviewer_name are both missing, the
    // message names rating, which is checked first.
    missingId: {
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recent_review_toolbar;
      Toolbar recentReviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewToolbar == null) {
        break missingId;
      }

      id = R.id.review_comment;
      TextView reviewComment = ViewBindings.findChildViewById(rootView, id);
      if (reviewComment == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new RecentReviewDialogBinding((FrameLayout) rootView, rating, recentReviewToolbar,
          reviewComment, reviewDate, reviewerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
