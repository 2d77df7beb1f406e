/*
 * Binds a screen layout made of a toolbar, a heading, a graphic and two buttons. inflate creates
 * the ConstraintLayout tree, and bind looks up each of the five children in declaration order. It
 * stops at the first missing id and throws a NullPointerException naming it; otherwise it builds
 * the holder.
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

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.view.HsToolbar;

public final class ActivityLikelihoodToSellPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are plain references; this binding sets no listeners, so the caller handles
   * clicks.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton hideButton;

  @NonNull
  public final ImageView hidePricePredictorGraphic;

  @NonNull
  public final TextView hidePricePredictorHeading;

  /**
   * Looked up by R.id.hs_toolbar, the same id name the upsell binding uses; each binding resolves
   * it only within its own root.
   */
  @NonNull
  public final HsToolbar hsToolbar;

  private ActivityLikelihoodToSellPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton hideButton,
      @NonNull ImageView hidePricePredictorGraphic,
      @NonNull TextView hidePricePredictorHeading, @NonNull HsToolbar hsToolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.hideButton = hideButton;
    this.hidePricePredictorGraphic = hidePricePredictorGraphic;
    this.hidePricePredictorHeading = hidePricePredictorHeading;
    this.hsToolbar = hsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the false flag defers attachment, so a true
    // attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById returns null when the root has no children to search, so a root with no
    // children fails at the first lookup, cancel_button.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.hide_button;
      MaterialButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.hide_price_predictor_graphic;
      ImageView hidePricePredictorGraphic = ViewBindings.findChildViewById(rootView, id);
      if (hidePricePredictorGraphic == null) {
        break missingId;
      }

      id = R.id.hide_price_predictor_heading;
      TextView hidePricePredictorHeading = ViewBindings.findChildViewById(rootView, id);
      if (hidePricePredictorHeading == null) {
        break missingId;
      }

      id = R.id.hs_toolbar;
      HsToolbar hsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hsToolbar == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ActivityLikelihoodToSellPrivacyBinding((ConstraintLayout) rootView, cancelButton,
          hideButton, hidePricePredictorGraphic, hidePricePredictorHeading, hsToolbar);
    }
    // getResourceName returns the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
