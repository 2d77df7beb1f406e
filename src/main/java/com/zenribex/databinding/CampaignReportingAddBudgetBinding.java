/*
 * Binds the campaign_reporting_add_budget layout: a CoordinatorLayout root holding a RecyclerView,
 * six TextViews, a Button and a FrameLayout. inflate creates the tree and passes it to bind. bind
 * checks the nine children one by one, in the same order as the fields, and builds the instance
 * only when every one is present. A missing child stops the checks at once, so only the first
 * absent id is reported even if several are gone.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class CampaignReportingAddBudgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView budgetRecyclerview;

  @NonNull
  public final TextView clicksText;

  @NonNull
  public final TextView clicksValue;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView daysValue;

  @NonNull
  public final Button orderSummaryBtn;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final TextView viewsValue;

  /**
   * Private, so the only way to obtain an instance is through bind, which makes sure every
   * argument is non-null.
   */
  private CampaignReportingAddBudgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView budgetRecyclerview, @NonNull TextView clicksText,
      @NonNull TextView clicksValue, @NonNull TextView daysText, @NonNull TextView daysValue,
      @NonNull Button orderSummaryBtn, @NonNull FrameLayout progress, @NonNull TextView viewsText,
      @NonNull TextView viewsValue) {
    this.rootView = rootView;
    this.budgetRecyclerview = budgetRecyclerview;
    this.clicksText = clicksText;
    this.clicksValue = clicksValue;
    this.daysText = daysText;
    this.daysValue = daysValue;
    this.orderSummaryBtn = orderSummaryBtn;
    this.progress = progress;
    this.viewsText = viewsText;
    this.viewsValue = viewsValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingAddBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingAddBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. Adding happens below only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.campaign_reporting_add_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingAddBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. For example, if both clicks_value and views_value were absent,
    // the message would name clicks_value, since it is checked third and the block exits there.
    missingId: {
      id = R.id.budget_recyclerview;
      RecyclerView budgetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (budgetRecyclerview == null) {
        break missingId;
      }

      id = R.id.clicks_text;
      TextView clicksText = ViewBindings.findChildViewById(rootView, id);
      if (clicksText == null) {
        break missingId;
      }

      id = R.id.clicks_value;
      TextView clicksValue = ViewBindings.findChildViewById(rootView, id);
      if (clicksValue == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.days_value;
      TextView daysValue = ViewBindings.findChildViewById(rootView, id);
      if (daysValue == null) {
        break missingId;
      }

      id = R.id.order_summary_btn;
      Button orderSummaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryBtn == null) {
        break missingId;
      }

      // The lookup's result is cast to the variable's type, so a view with this id that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.views_text;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.views_value;
      TextView viewsValue = ViewBindings.findChildViewById(rootView, id);
      if (viewsValue == null) {
        break missingId;
      }

      // The CoordinatorLayout cast holds only when the layout's root element is one; otherwise
      // bind throws ClassCastException instead of the missing-view error.
      return new CampaignReportingAddBudgetBinding((CoordinatorLayout) rootView, budgetRecyclerview,
          clicksText, clicksValue, daysText, daysValue, orderSummaryBtn, progress, viewsText,
          viewsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
