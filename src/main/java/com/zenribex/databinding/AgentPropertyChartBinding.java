/*
 * Binds the agent_property_chart layout, a PieChart and a TableLayout legend, which is always
 * inflated straight into a caller-supplied parent. inflate attaches the layout to the parent and
 * then binds the parent, so getRoot returns that parent rather than a view from this layout. There
 * is no parent-less inflate overload for that reason.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zenribex.R;

@SuppressWarnings("ALL")
public final class AgentPropertyChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TableLayout legend;

  private AgentPropertyChartBinding(@NonNull View rootView, @NonNull PieChart chart,
      @NonNull TableLayout legend) {
    this.rootView = rootView;
    this.chart = chart;
    this.legend = legend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentPropertyChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, since a null parent would leave nothing to attach to or
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and the result is not used
    // because the views are found by searching parent.
    inflater.inflate(R.layout.agent_property_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static AgentPropertyChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.legend;
      TableLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      // No cast: rootView stays a plain View, so any view containing both ids can be bound.
      return new AgentPropertyChartBinding(rootView, chart, legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
