/*
 * Binds the views of the campaign reporting overview tab layout, whose root is a LinearLayout
 * holding a bar chart, an empty-state image and a totals text view. Either inflate overload
 * inflates the layout and passes the new root to bind. bind looks up each required child by ID and
 * throws if any is absent, so a returned binding always has every field set. Callers use the
 * public fields to fill the chart and totals, and getRoot to place the tab in a hierarchy.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.zenribex.R;

public final class CampaignReportingOverviewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart adsChart;

  @NonNull
  public final ImageView emptySetOverview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView totalValues;

  private CampaignReportingOverviewTabBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart adsChart, @NonNull ImageView emptySetOverview,
      @NonNull LinearLayout linearLayout, @NonNull TextView totalValues) {
    this.rootView = rootView;
    this.adsChart = adsChart;
    this.emptySetOverview = emptySetOverview;
    this.linearLayout = linearLayout;
    this.totalValues = totalValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; the root is then added
    // by hand below, which keeps root pointing at the inflated view rather than at parent.
    View root = inflater.inflate(R.layout.campaign_reporting_overview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingOverviewTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before searching, so if the break runs, id names the view that was
      // missing.
      id = R.id.ads_chart;
      BarChart adsChart = ViewBindings.findChildViewById(rootView, id);
      if (adsChart == null) {
        break missingId;
      }

      id = R.id.empty_set_overview;
      ImageView emptySetOverview = ViewBindings.findChildViewById(rootView, id);
      if (emptySetOverview == null) {
        break missingId;
      }

      // Needs no lookup because this field is the root; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.total_values;
      TextView totalValues = ViewBindings.findChildViewById(rootView, id);
      if (totalValues == null) {
        break missingId;
      }

      return new CampaignReportingOverviewTabBinding((LinearLayout) rootView, adsChart,
          emptySetOverview, linearLayout, totalValues);
    }
    // Reached only through a break, so id is the first failed lookup; for example, if the chart is
    // found but the image is not, the message names empty_set_overview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
