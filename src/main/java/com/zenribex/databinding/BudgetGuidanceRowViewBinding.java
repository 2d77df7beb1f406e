/*
 * Binds the budget_guidance_row_view layout, a ConstraintLayout row. The row holds a title, a top
 * label, a select button, a platforms area, two plain views, and three label-and-value groups for
 * views, clicks and leads, each inside its own LinearLayout container. The inflate overloads
 * produce the root and delegate to bind, which resolves all fifteen child views in alphabetical
 * order of their ids and stops at the first one missing. A returned binding therefore has no null
 * field, and because the fields are final they keep pointing at the views of the one inflated row.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class BudgetGuidanceRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budgetTitle;

  @NonNull
  public final LinearLayout clicksContainer;

  @NonNull
  public final TextView clicksLabel;

  @NonNull
  public final TextView clicksValue;

  /**
   * containerView and solidBorder are typed as plain View, so callers get only View methods on
   * them without a cast.
   */
  @NonNull
  public final View containerView;

  @NonNull
  public final LinearLayout leadsContainer;

  @NonNull
  public final TextView leadsLabel;

  @NonNull
  public final TextView leadsValue;

  @NonNull
  public final LinearLayout platformsLayout;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final View solidBorder;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final LinearLayout viewsContainer;

  @NonNull
  public final TextView viewsLabel;

  @NonNull
  public final TextView viewsValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private BudgetGuidanceRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetTitle, @NonNull LinearLayout clicksContainer,
      @NonNull TextView clicksLabel, @NonNull TextView clicksValue, @NonNull View containerView,
      @NonNull LinearLayout leadsContainer, @NonNull TextView leadsLabel,
      @NonNull TextView leadsValue, @NonNull LinearLayout platformsLayout,
      @NonNull Button selectButton, @NonNull View solidBorder, @NonNull TextView topLabel,
      @NonNull LinearLayout viewsContainer, @NonNull TextView viewsLabel,
      @NonNull TextView viewsValue) {
    this.rootView = rootView;
    this.budgetTitle = budgetTitle;
    this.clicksContainer = clicksContainer;
    this.clicksLabel = clicksLabel;
    this.clicksValue = clicksValue;
    this.containerView = containerView;
    this.leadsContainer = leadsContainer;
    this.leadsLabel = leadsLabel;
    this.leadsValue = leadsValue;
    this.platformsLayout = platformsLayout;
    this.selectButton = selectButton;
    this.solidBorder = solidBorder;
    this.topLabel = topLabel;
    this.viewsContainer = viewsContainer;
    this.viewsLabel = viewsLabel;
    this.viewsValue = viewsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetGuidanceRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetGuidanceRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it. Parent still shapes the root's
    // layout parameters, while bind receives the row root itself.
    View root = inflater.inflate(R.layout.budget_guidance_row_view, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetGuidanceRowViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. With the first fourteen views present and views_value absent, the exception text ends
    // in the resource name for R.id.views_value.
    int id;
    missingId: {
      id = R.id.budget_title;
      TextView budgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (budgetTitle == null) {
        break missingId;
      }

      id = R.id.clicks_container;
      LinearLayout clicksContainer = ViewBindings.findChildViewById(rootView, id);
      if (clicksContainer == null) {
        break missingId;
      }

      id = R.id.clicks_label;
      TextView clicksLabel = ViewBindings.findChildViewById(rootView, id);
      if (clicksLabel == null) {
        break missingId;
      }

      id = R.id.clicks_value;
      TextView clicksValue = ViewBindings.findChildViewById(rootView, id);
      if (clicksValue == null) {
        break missingId;
      }

      id = R.id.container_view;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.leads_container;
      LinearLayout leadsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leadsContainer == null) {
        break missingId;
      }

      id = R.id.leads_label;
      TextView leadsLabel = ViewBindings.findChildViewById(rootView, id);
      if (leadsLabel == null) {
        break missingId;
      }

      id = R.id.leads_value;
      TextView leadsValue = ViewBindings.findChildViewById(rootView, id);
      if (leadsValue == null) {
        break missingId;
      }

      id = R.id.platforms_layout;
      LinearLayout platformsLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformsLayout == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.solid_border;
      View solidBorder = ViewBindings.findChildViewById(rootView, id);
      if (solidBorder == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.views_container;
      LinearLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      id = R.id.views_label;
      TextView viewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewsLabel == null) {
        break missingId;
      }

      id = R.id.views_value;
      TextView viewsValue = ViewBindings.findChildViewById(rootView, id);
      if (viewsValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects that root type. Any other root type
      // raises ClassCastException here, after every lookup has succeeded.
      return new BudgetGuidanceRowViewBinding((ConstraintLayout) rootView, budgetTitle,
          clicksContainer, clicksLabel, clicksValue, containerView, leadsContainer, leadsLabel,
          leadsValue, platformsLayout, selectButton, solidBorder, topLabel, viewsContainer,
          viewsLabel, viewsValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
