/*
 * Binds one agent_property_chart_label row, a TableRow holding a color View and two TextViews,
 * label and value. Both inflate overloads inflate the row and pass it to bind. bind finds the
 * three children in the order color, label, value, fails on the first one missing, and only then
 * casts the root to TableRow.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

@SuppressWarnings("ALL")
public final class AgentPropertyChartLabelBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Plain View, so any view type carrying id color is accepted.
   */
  @NonNull
  public final View color;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private AgentPropertyChartLabelBinding(@NonNull TableRow rootView, @NonNull View color,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.color = color;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentPropertyChartLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentPropertyChartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_property_chart_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentPropertyChartLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first child missing in order.
    missingId: {
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a TableRow, but only after all three
      // children were found.
      return new AgentPropertyChartLabelBinding((TableRow) rootView, color, label, value);
    }
    // Example: if label is absent, id holds R.id.label and the message ends with package:id/label;
    // value is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
