/*
 * Binds the activity_budget_guidance_layout layout: a CoordinatorLayout root holding a
 * RecyclerView, a description TextView and an included toolbar. bind resolves these three in
 * order. It either returns a binding whose fields are all non-null or throws with the resource
 * name of the first one missing. The toolbar's view is wrapped in its own ZenribexToolbarBinding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ActivityBudgetGuidanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView budgetGuidanceList;

  @NonNull
  public final TextView description;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private ActivityBudgetGuidanceLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView budgetGuidanceList, @NonNull TextView description,
      @NonNull ZenribexToolbarBinding zenribexToolbar) {
    this.rootView = rootView;
    this.budgetGuidanceList = budgetGuidanceList;
    this.description = description;
    this.zenribexToolbar = zenribexToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it without attaching.
    // Attaching is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_budget_guidance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetGuidanceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.budget_guidance_list;
      RecyclerView budgetGuidanceList = ViewBindings.findChildViewById(rootView, id);
      if (budgetGuidanceList == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The include's root is checked like any other view before it is handed to
      // ZenribexToolbarBinding.bind.
      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      return new ActivityBudgetGuidanceLayoutBinding((CoordinatorLayout) rootView,
          budgetGuidanceList, description, binding_zenribexToolbar);
    }
    // If description is the first absent view, id holds R.id.description here and the toolbar was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
