/*
 * Wraps an inflated screen layout in typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by id, binds the two nested layouts through their own binding classes, and builds
 * the holder. If any child is missing, bind throws and names the first absent id, so no holder is
 * ever built with a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenribex.R;
import com.zenribex.common.CLEView;
import com.zenribex.core.view.HsToolbar;

public final class ActivityLikelihoodToSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CLEView cleView;

  /**
   * Nested binding built by its own bind, so callers reach those views through this field rather
   * than through this class.
   */
  @NonNull
  public final ActivityLikelihoodToSellContentBinding content;

  @NonNull
  public final ActivityLikelihoodToSellErrorBinding error;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final HsToolbar ltstoolbar;

  private ActivityLikelihoodToSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CLEView cleView, @NonNull ActivityLikelihoodToSellContentBinding content,
      @NonNull ActivityLikelihoodToSellErrorBinding error,
      @NonNull LottieAnimationView loading, @NonNull HsToolbar ltstoolbar) {
    this.rootView = rootView;
    this.cleView = cleView;
    this.content = content;
    this.error = error;
    this.loading = loading;
    this.ltstoolbar = ltstoolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikelihoodToSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikelihoodToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view keeps parent for layout params, and the
    // returned view is this layout's root rather than the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_likelihood_to_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikelihoodToSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cle_view;
      CLEView cleView = ViewBindings.findChildViewById(rootView, id);
      if (cleView == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the nested layout here checks its children at once, so a view missing inside it
      // throws from that class's bind before error, loading and ltstoolbar are looked up.
      ActivityLikelihoodToSellContentBinding binding_content = ActivityLikelihoodToSellContentBinding.bind(content);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ActivityLikelihoodToSellErrorBinding binding_error = ActivityLikelihoodToSellErrorBinding.bind(error);

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ltstoolbar;
      HsToolbar ltstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (ltstoolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLikelihoodToSellBinding((ConstraintLayout) rootView, cleView, binding_content,
          binding_error, loading, ltstoolbar);
    }
    // id holds the last id tried, which is the missing one: if cle_view was found but content was
    // not, the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
