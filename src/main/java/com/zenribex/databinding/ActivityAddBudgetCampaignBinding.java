/*
 * Binds the views of the activity_add_budget_campaign layout to typed final fields, so callers
 * reach them without id lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind resolves each required child in field order, then either returns a fully populated
 * binding or throws naming the first id it could not find. The toolbar is an included layout, so
 * its root view is wrapped in a ZenribexToolbarBinding rather than stored as a plain view.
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

public final class ActivityAddBudgetCampaignBinding implements ViewBinding {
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
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final Button orderSummaryBtn;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final TextView viewsValue;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAddBudgetCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView budgetRecyclerview, @NonNull TextView clicksText,
      @NonNull TextView clicksValue, @NonNull TextView daysText, @NonNull TextView daysValue,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull Button orderSummaryBtn,
      @NonNull FrameLayout progress, @NonNull TextView viewsText, @NonNull TextView viewsValue) {
    this.rootView = rootView;
    this.budgetRecyclerview = budgetRecyclerview;
    this.clicksText = clicksText;
    this.clicksValue = clicksValue;
    this.daysText = daysText;
    this.daysValue = daysValue;
    this.zenribexToolbar = zenribexToolbar;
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
  public static ActivityAddBudgetCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBudgetCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root can take layout params from it. Attaching is
    // left to the next step, which makes attachToParent the sole switch. A true flag therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_budget_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBudgetCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the id of the view being checked, so
      // after a break it names the first missing one. For example, if clicks_text is absent, the
      // search stops there and the later ids are never looked up.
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

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The include's root has passed the null check before it is handed to
      // ZenribexToolbarBinding.bind. The field stores the resulting binding, not the raw view.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.order_summary_btn;
      Button orderSummaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryBtn == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top view is a CoordinatorLayout; a root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new ActivityAddBudgetCampaignBinding((CoordinatorLayout) rootView, budgetRecyclerview,
          clicksText, clicksValue, daysText, daysValue, binding_zenribexToolbar, orderSummaryBtn,
          progress, viewsText, viewsValue);
    }
    // getResourceName turns the numeric id into a readable name, so the message reads like Missing
    // required view with ID: package:id/clicks_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
