/*
 * Binds the eleven child views of a request reviews list item whose root is a CardView. inflate
 * creates the layout from R.layout.request_reviews_list_item and delegates to bind. bind resolves
 * each child by ID in declaration order, stopping at the first one that is absent. Layout helpers
 * such as the two barriers and the center guideline are looked up and required just like the
 * visible text and icon views. Callers receive either a binding whose fields are all non-null or a
 * NullPointerException naming the missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsUserIconView;

public final class RequestReviewsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CircularImageView circleView;

  @NonNull
  public final TextView hsUserIconViewTextView;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView requestReviewsBtn;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView sentTimestamp;

  @NonNull
  public final TextView sentTv;

  @NonNull
  public final HsUserIconView userIcon;

  private RequestReviewsListItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Guideline centerGuideline,
      @NonNull CircularImageView circleView, @NonNull TextView hsUserIconViewTextView,
      @NonNull TextView primaryLabel, @NonNull TextView requestReviewsBtn,
      @NonNull TextView secondaryLabel, @NonNull TextView sentTimestamp, @NonNull TextView sentTv,
      @NonNull HsUserIconView userIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.centerGuideline = centerGuideline;
    this.circleView = circleView;
    this.hsUserIconViewTextView = hsUserIconViewTextView;
    this.primaryLabel = primaryLabel;
    this.requestReviewsBtn = requestReviewsBtn;
    this.secondaryLabel = secondaryLabel;
    this.sentTimestamp = sentTimestamp;
    this.sentTv = sentTv;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestReviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params; attachToRoot stays false so bind
    // always receives the item root itself rather than the parent. When attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.request_reviews_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReviewsListItemBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup share one error path. Each step stores its ID in
    // id before searching, so the thrown message always matches the lookup that failed.
    int id;
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // order of the checks decides which ID is reported: if barrier2 and user_icon are both
      // absent, only barrier2 is named, since the search stops there.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.circleView;
      // Assigning to CircularImageView adds a cast to the generic result. A view with this ID but
      // another type throws ClassCastException here instead of breaking to the missing-ID path.
      CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.hsUserIconViewTextView;
      TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsUserIconViewTextView == null) {
        break missingId;
      }

      id = R.id.primary_label;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.request_reviews_btn;
      TextView requestReviewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewsBtn == null) {
        break missingId;
      }

      id = R.id.secondary_label;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.sent_timestamp;
      TextView sentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sentTimestamp == null) {
        break missingId;
      }

      id = R.id.sent_tv;
      TextView sentTv = ViewBindings.findChildViewById(rootView, id);
      if (sentTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      HsUserIconView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point, so the constructor never receives null. The
      // root cast requires the layout's top view to be a CardView.
      return new RequestReviewsListItemBinding((CardView) rootView, barrier, barrier2,
          centerGuideline, circleView, hsUserIconViewTextView, primaryLabel, requestReviewsBtn,
          secondaryLabel, sentTimestamp, sentTv, userIcon);
    }
    // This is reached only through a break, so id holds the failing lookup; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
