/*
 * Gives typed access to the views of the all_units_building_units layout: a ConstraintLayout root
 * holding a LinearLayout, a ProgressBar, a Button and a TextView. Both inflate overloads end in
 * bind, which looks up each child by id once, so callers read final fields instead of repeating
 * lookups. bind throws as soon as one required child is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AllUnitsBuildingUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allUnitsWrapper;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final TextView unitsEmptyState;

  private AllUnitsBuildingUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allUnitsWrapper, @NonNull ProgressBar loading,
      @NonNull Button seeMore, @NonNull TextView unitsEmptyState) {
    this.rootView = rootView;
    this.allUnitsWrapper = allUnitsWrapper;
    this.loading = loading;
    this.seeMore = seeMore;
    this.unitsEmptyState = unitsEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllUnitsBuildingUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUnitsBuildingUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent; parent still shapes the root's layout parameters, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.all_units_building_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUnitsBuildingUnitsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view in field
    // order and later views are never searched; if loading and see_more are both absent, only
    // loading is reported.
    missingId: {
      id = R.id.all_units_wrapper;
      LinearLayout allUnitsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (allUnitsWrapper == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.units_empty_state;
      TextView unitsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (unitsEmptyState == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new AllUnitsBuildingUnitsBinding((ConstraintLayout) rootView, allUnitsWrapper, loading,
          seeMore, unitsEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
