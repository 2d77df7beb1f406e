/*
 * Gives typed access to the three views of the request reviews empty state, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * child by ID in a fixed order and either returns a binding holding all three or throws, naming
 * the first child it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class RequestReviewsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateLabel;

  @NonNull
  public final TextView getStartedTv;

  @NonNull
  public final ImageView sadHouse;

  private RequestReviewsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateLabel, @NonNull TextView getStartedTv,
      @NonNull ImageView sadHouse) {
    this.rootView = rootView;
    this.emptyStateLabel = emptyStateLabel;
    this.getStartedTv = getStartedTv;
    this.sadHouse = sadHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestReviewsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReviewsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, but attaching happens
    // separately below. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.request_reviews_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReviewsEmptyStateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the view that was missing. For
    // example, if empty_state_label and get_started_tv are found but sad_house is not, the message
    // names sad_house.
    int id;
    missingId: {
      id = R.id.empty_state_label;
      TextView emptyStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLabel == null) {
        break missingId;
      }

      id = R.id.get_started_tv;
      TextView getStartedTv = ViewBindings.findChildViewById(rootView, id);
      if (getStartedTv == null) {
        break missingId;
      }

      id = R.id.sad_house;
      ImageView sadHouse = ViewBindings.findChildViewById(rootView, id);
      if (sadHouse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RequestReviewsEmptyStateBinding((ConstraintLayout) rootView, emptyStateLabel,
          getStartedTv, sadHouse);
    }
    // getResourceName turns the numeric ID into its resource name, so the error reads as a layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
