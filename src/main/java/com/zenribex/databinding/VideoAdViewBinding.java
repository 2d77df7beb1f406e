/*
 * Binds the video_ad_view layout: a ConstraintLayout root holding an ImageView and a ProgressBar.
 * Both inflate overloads end in bind, which looks up the two children by ID and throws if either
 * is absent. The videoAdView field needs no lookup because it is the root itself, so only two IDs
 * can fail.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class VideoAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frame1;

  @NonNull
  public final ProgressBar loading;

  /**
   * Refers to the same object as the root, assigned from the root in bind rather than found as a
   * child.
   */
  @NonNull
  public final ConstraintLayout videoAdView;

  private VideoAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frame1,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout videoAdView) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.loading = loading;
    this.videoAdView = videoAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; it must be non-null when attachToParent is true because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.video_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing frame1 or loading breaks out to the throw, frame1 being checked first.
    missingId: {
      id = R.id.frame1;
      ImageView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // only after both children were found.
      ConstraintLayout videoAdView = (ConstraintLayout) rootView;

      return new VideoAdViewBinding((ConstraintLayout) rootView, frame1, loading, videoAdView);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
