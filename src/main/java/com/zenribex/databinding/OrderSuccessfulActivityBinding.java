/*
 * Binds the order_successful_activity layout, whose root is a CoordinatorLayout, to fields for the
 * backToZenribex and campaign text views, the order successful text, the previewMoreAds button and
 * the thumbsUp image. The inflate methods create the tree and delegate to bind, which resolves the
 * five children in declaration order and stops at the first gap. Because the fields are final and
 * filled only by the private constructor, a holder exists only when every view was found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class OrderSuccessfulActivityBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backToZenribex;

  @NonNull
  public final TextView campaign;

  @NonNull
  public final TextView orderSuccessfulText;

  @NonNull
  public final Button previewMoreAds;

  @NonNull
  public final ImageView thumbsUp;

  private OrderSuccessfulActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backToZenribex, @NonNull TextView campaign,
      @NonNull TextView orderSuccessfulText, @NonNull Button previewMoreAds,
      @NonNull ImageView thumbsUp) {
    this.rootView = rootView;
    this.backToZenribex = backToZenribex;
    this.campaign = campaign;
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
  public static OrderSuccessfulActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSuccessfulActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true the root is added
    // afterwards through addView, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.order_successful_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSuccessfulActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run back_to_zenribex, campaign, order_successful_text, preview_more_ads,
    // thumbs_up; if, say, preview_more_ads is missing, id is left at that value and thumbs_up is
    // never searched.
    missingId: {
      id = R.id.back_to_zenribex;
      TextView backToZenribex = ViewBindings.findChildViewById(rootView, id);
      if (backToZenribex == null) {
        break missingId;
      }

      id = R.id.campaign;
      TextView campaign = ViewBindings.findChildViewById(rootView, id);
      if (campaign == null) {
        break missingId;
      }

      id = R.id.order_successful_text;
      TextView orderSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessfulText == null) {
        break missingId;
      }

      id = R.id.preview_more_ads;
      Button previewMoreAds = ViewBindings.findChildViewById(rootView, id);
      if (previewMoreAds == null) {
        break missingId;
      }

      id = R.id.thumbs_up;
      ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // The CoordinatorLayout cast matches the type getRoot returns; a root view of another class
      // passed to bind throws ClassCastException here.
      return new OrderSuccessfulActivityBinding((CoordinatorLayout) rootView, backToZenribex,
          campaign, orderSuccessfulText, previewMoreAds, thumbsUp);
    }
    // Reached only after a break, so id is always the failed lookup; getResourceName converts it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
