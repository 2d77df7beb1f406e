/*
 * Binds one recent review list item, a ConstraintLayout root holding review comment, date and
 * reviewer name texts and a rating bar. inflate creates the item detached, optionally adds it to a
 * parent and then calls bind on the new root. bind looks up four children by id but takes the
 * container from the root itself, so the same object is reachable through both getRoot and
 * recentReviewContainer. A missing child makes bind throw, naming the first such id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class RecentReviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentReviewCommentTv;

  /**
   * The same object as rootView, not a separate child view; a change made through either reference
   * shows in both.
   */
  @NonNull
  public final ConstraintLayout recentReviewContainer;

  @NonNull
  public final TextView recentReviewDateTv;

  @NonNull
  public final AppCompatRatingBar recentReviewRatingBar;

  @NonNull
  public final TextView reviewerNameTv;

  private RecentReviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentReviewCommentTv, @NonNull ConstraintLayout recentReviewContainer,
      @NonNull TextView recentReviewDateTv, @NonNull AppCompatRatingBar recentReviewRatingBar,
      @NonNull TextView reviewerNameTv) {
    this.rootView = rootView;
    this.recentReviewCommentTv = recentReviewCommentTv;
    this.recentReviewContainer = recentReviewContainer;
    this.recentReviewDateTv = recentReviewDateTv;
    this.recentReviewRatingBar = recentReviewRatingBar;
    this.reviewerNameTv = reviewerNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned detached with its root layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step, and adding to parent is handled by the explicit branch
    // below.
    View root = inflater.inflate(R.layout.recent_review_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentReviewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_review_comment_tv;
      TextView recentReviewCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewCommentTv == null) {
        break missingId;
      }

      // The container is the root itself, so it is obtained by casting rather than by id lookup.
      // No id is set for it, and if rootView is not a ConstraintLayout this cast throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout recentReviewContainer = (ConstraintLayout) rootView;

      id = R.id.recent_review_date_tv;
      TextView recentReviewDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewDateTv == null) {
        break missingId;
      }

      id = R.id.recent_review_rating_bar;
      AppCompatRatingBar recentReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (recentReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewer_name_tv;
      TextView reviewerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already stored as
      // recentReviewContainer.
      return new RecentReviewListItemBinding((ConstraintLayout) rootView, recentReviewCommentTv,
          recentReviewContainer, recentReviewDateTv, recentReviewRatingBar, reviewerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
