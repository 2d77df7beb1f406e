/*
 * Binds an error-state layout whose ConstraintLayout root is also exposed as the error field,
 * alongside an image and a text view. bind casts the root first, then looks up the two children.
 * It throws on the first missing id before any holder is built.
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

public final class ActivityLikelihoodToSellErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView ltsErrorImage;

  @NonNull
  public final TextView ltsErrorText;

  private ActivityLikelihoodToSellErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout error, @NonNull ImageView ltsErrorImage,
      @NonNull TextView ltsErrorText) {
    this.rootView = rootView;
    this.error = error;
    this.ltsErrorImage = ltsErrorImage;
    this.ltsErrorText = ltsErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout error = (ConstraintLayout) rootView;

      id = R.id.lts_error_image;
      ImageView ltsErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ltsErrorImage == null) {
        break missingId;
      }

      id = R.id.lts_error_text;
      TextView ltsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ltsErrorText == null) {
        break missingId;
      }

      return new ActivityLikelihoodToSellErrorBinding((ConstraintLayout) rootView, error,
          ltsErrorImage, ltsErrorText);
    }
    // id is read only after a break, and every break follows an assignment to it, so it always
    // holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
