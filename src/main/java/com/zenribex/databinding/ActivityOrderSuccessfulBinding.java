/*
 * Binds the activity_order_successful layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds six required children by ID and hands them to the private
 * constructor. Objects exist only after every lookup has succeeded. The toolbar field holds a
 * nested binding made from the included view, not the view itself.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class ActivityOrderSuccessfulBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backToZenribex;

  @NonNull
  public final TextView campaign;

  /**
   * Typed binding for the included toolbar layout, made in bind from the child whose ID is
   * zenribex_toolbar.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final TextView orderSuccessfulText;

  @NonNull
  public final MaterialButton previewMoreAds;

  @NonNull
  public final ImageView thumbsUp;

  private ActivityOrderSuccessfulBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backToZenribex, @NonNull TextView campaign,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull TextView orderSuccessfulText,
      @NonNull MaterialButton previewMoreAds, @NonNull ImageView thumbsUp) {
    this.rootView = rootView;
    this.backToZenribex = backToZenribex;
    this.campaign = campaign;
    this.zenribexToolbar = zenribexToolbar;
    this.orderSuccessfulText = orderSuccessfulText;
    this.previewMoreAds = previewMoreAds;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching: the parent, if given, only supplies layout
    // parameters, and the explicit addView below does the attaching. Calling with attachToParent
    // true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_order_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessfulBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.backToZenribex;
      TextView backToZenribex = ViewBindings.findChildViewById(rootView, id);
      if (backToZenribex == null) {
        break missingId;
      }

      id = R.id.campaign;
      TextView campaign = ViewBindings.findChildViewById(rootView, id);
      if (campaign == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above. The included root is wrapped in its own binding, so
      // callers reach its children through zenribexToolbar.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.orderSuccessfulText;
      TextView orderSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessfulText == null) {
        break missingId;
      }

      id = R.id.previewMoreAds;
      MaterialButton previewMoreAds = ViewBindings.findChildViewById(rootView, id);
      if (previewMoreAds == null) {
        break missingId;
      }

      id = R.id.thumbs_up;
      ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and that
      // happens only after all six lookups succeed.
      return new ActivityOrderSuccessfulBinding((CoordinatorLayout) rootView, backToZenribex,
          campaign, binding_zenribexToolbar, orderSuccessfulText, previewMoreAds, thumbsUp);
    }
    // id still holds the ID that failed. For example, if both campaign and thumbs_up are absent,
    // the block stops at campaign, and the message ends with a name such as <package>:id/campaign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
