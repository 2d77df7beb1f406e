/*
 * A view binding for the order-summary content layout. bind looks up the charge layout, the two
 * line-item holders, the proration text and the scroll view by ID, stopping at the first missing
 * one with a NullPointerException. On success it stores them in final fields. The root must be a
 * ConstraintLayout, and the same object is exposed as content.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.CreditCardChargeLayout;

public final class ActivityConciergeOrderSummaryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditCardChargeLayout chargeLayout;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Key and value holders are separate LinearLayouts, so any code that fills them must keep their
   * child counts in step for rows to line up.
   */
  @NonNull
  public final LinearLayout lineItemKeyHolder;

  @NonNull
  public final LinearLayout lineItemValueHolder;

  @NonNull
  public final TextView prorationText;

  @NonNull
  public final ScrollView scrollView;

  private ActivityConciergeOrderSummaryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditCardChargeLayout chargeLayout, @NonNull ConstraintLayout content,
      @NonNull LinearLayout lineItemKeyHolder, @NonNull LinearLayout lineItemValueHolder,
      @NonNull TextView prorationText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.chargeLayout = chargeLayout;
    this.content = content;
    this.lineItemKeyHolder = lineItemKeyHolder;
    this.lineItemValueHolder = lineItemValueHolder;
    this.prorationText = prorationText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConciergeOrderSummaryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConciergeOrderSummaryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView when requested. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_concierge_order_summary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConciergeOrderSummaryContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break reaches the error path it names the
    // exact view that failed. Views after the failed one are never searched.
    missingId: {
      id = R.id.charge_layout;
      // The result is cast to CreditCardChargeLayout, so a view with this ID but another type
      // throws ClassCastException instead of being reported as missing.
      CreditCardChargeLayout chargeLayout = ((CreditCardChargeLayout) ViewBindings.findChildViewById(rootView, id));
      if (chargeLayout == null) {
        break missingId;
      }

      // The root serves as content directly, and casting it fails if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.line_item_key_holder;
      LinearLayout lineItemKeyHolder = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (lineItemKeyHolder == null) {
        break missingId;
      }

      id = R.id.line_item_value_holder;
      LinearLayout lineItemValueHolder = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (lineItemValueHolder == null) {
        break missingId;
      }

      id = R.id.proration_text;
      TextView prorationText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (prorationText == null) {
        break missingId;
      }

      // The scroll view is checked last, so it is reported only when all earlier views were found.
      id = R.id.scroll_view;
      ScrollView scrollView = ((ScrollView) ViewBindings.findChildViewById(rootView, id));
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityConciergeOrderSummaryContentBinding((ConstraintLayout) rootView,
          chargeLayout, content, lineItemKeyHolder, lineItemValueHolder, prorationText, scrollView);
    }
    // The message adds the resource name of the failed ID to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
