/*
 * Gives typed access to the views of the advanced_analytics_layout resource. Both inflate
 * overloads end in bind. bind looks up the columns and reportCreated children once and wraps them
 * with the root, so callers read fields rather than search the tree.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AdvancedAnalyticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columns;

  @NonNull
  public final TextView reportCreated;

  private AdvancedAnalyticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columns, @NonNull TextView reportCreated) {
    this.rootView = rootView;
    this.columns = columns;
    this.reportCreated = reportCreated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.advanced_analytics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedAnalyticsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.columns;
      LinearLayout columns = ViewBindings.findChildViewById(rootView, id);
      if (columns == null) {
        break missingId;
      }

      id = R.id.report_created;
      TextView reportCreated = ViewBindings.findChildViewById(rootView, id);
      if (reportCreated == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast expects the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new AdvancedAnalyticsLayoutBinding((LinearLayout) rootView, columns, reportCreated);
    }
    // id still holds the ID that failed, for example R.id.report_created when columns was found,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
