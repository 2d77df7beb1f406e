/*
 * Binds a subscription row layout, rooted in a ConstraintLayout, to typed references for its radio
 * button, price, percent, details and total text views, a Guideline, a SubscriptionOptionsView and
 * a SubscribeSaveCouponView. The two custom views come from separate packages but are looked up
 * like any other child. Both inflate methods inflate the row and then call bind, which collects
 * all eight children in a fixed order and fails fast with a NullPointerException naming the first
 * ID it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionOptionsView;
import com.zenribex.ads.listingads3.ui.ordersummary.SubscribeSaveCouponView;

public final class SubscriptionRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper with no drawn content; it is bound anyway because
   * bind requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final SubscribeSaveCouponView promotionSection;

  @NonNull
  public final TextView subscriptionDetails;

  @NonNull
  public final SubscriptionOptionsView subscriptionOptions;

  @NonNull
  public final TextView subscriptionPercent;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final RadioButton subscriptionRadio;

  @NonNull
  public final TextView totalText;

  private SubscriptionRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull SubscribeSaveCouponView promotionSection,
      @NonNull TextView subscriptionDetails, @NonNull SubscriptionOptionsView subscriptionOptions,
      @NonNull TextView subscriptionPercent, @NonNull TextView subscriptionPrice,
      @NonNull RadioButton subscriptionRadio, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.promotionSection = promotionSection;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionOptions = subscriptionOptions;
    this.subscriptionPercent = subscriptionPercent;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionRadio = subscriptionRadio;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, so bind always receives the row's root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID first, so the failure path knows which one broke out of this
    // block.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.promotion_section;
      // The found view is cast to the custom SubscribeSaveCouponView type on assignment, so a
      // different view class under this ID throws ClassCastException.
      SubscribeSaveCouponView promotionSection = ViewBindings.findChildViewById(rootView, id);
      if (promotionSection == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscription_options;
      SubscriptionOptionsView subscriptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptions == null) {
        break missingId;
      }

      id = R.id.subscription_percent;
      TextView subscriptionPercent = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPercent == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.subscription_radio;
      RadioButton subscriptionRadio = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRadio == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned views; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new SubscriptionRowLayoutBinding((ConstraintLayout) rootView, guideline10,
          promotionSection, subscriptionDetails, subscriptionOptions, subscriptionPercent,
          subscriptionPrice, subscriptionRadio, totalText);
    }
    // For example, if total_text alone is missing, the first seven lookups pass, id holds
    // R.id.total_text, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
