/*
 * Binds the likelihood_factor_card_view layout, whose root element is itself a
 * LikelihoodFactorCardView, to its accent bar, category text and auto-resizing label. inflate
 * produces the view tree, and bind pulls out the three children in a fixed order. It fails with
 * the resource name of the first one not found. Because getRoot returns the custom root type,
 * callers get the card view without casting.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.AutoResizeTextView;
import com.zenribex.snap.likelihood.view.LikelihoodFactorCardView;

public final class LikelihoodFactorCardViewBinding implements ViewBinding {
  @NonNull
  private final LikelihoodFactorCardView rootView;

  @NonNull
  public final FrameLayout accentBar;

  @NonNull
  public final TextView categoryText;

  /**
   * Declared as AutoResizeTextView, so the labelText element in the layout has to be that class
   * and not a plain TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView labelText;

  private LikelihoodFactorCardViewBinding(@NonNull LikelihoodFactorCardView rootView,
      @NonNull FrameLayout accentBar, @NonNull TextView categoryText,
      @NonNull AutoResizeTextView labelText) {
    this.rootView = rootView;
    this.accentBar = accentBar;
    this.categoryText = categoryText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LikelihoodFactorCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LikelihoodFactorCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikelihoodFactorCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.likelihood_factor_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikelihoodFactorCardViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.accentBar;
      FrameLayout accentBar = ViewBindings.findChildViewById(rootView, id);
      if (accentBar == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.labelText;
      AutoResizeTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // bind does not check the root's type before this cast, so passing any view other than a
      // LikelihoodFactorCardView throws ClassCastException even if all three children are present.
      return new LikelihoodFactorCardViewBinding((LikelihoodFactorCardView) rootView, accentBar,
          categoryText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
