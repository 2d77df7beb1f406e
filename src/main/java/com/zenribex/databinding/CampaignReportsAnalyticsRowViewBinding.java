/*
 * Binds one analytics row, whose root is a PlatformCampaignAnalyticsRowView holding a header
 * container, a divider, a pie-chart container and a row title. The inflate overloads inflate the
 * row layout and pass the root to bind. bind checks the four children in order, throws on the
 * first missing one, and otherwise casts the root to the custom row type. Because getRoot returns
 * that type, code building rows can use the custom view directly.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.PlatformCampaignAnalyticsRowView;

public final class CampaignReportsAnalyticsRowViewBinding implements ViewBinding {
  /**
   * The custom row view; getRoot exposes it with its specific type.
   */
  @NonNull
  private final PlatformCampaignAnalyticsRowView rootView;

  /**
   * A ConstraintLayout is used as the header area despite the "Name" in the field name.
   */
  @NonNull
  public final ConstraintLayout analyticsHeaderName;

  /**
   * Typed as a plain View, so any view type with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A container LinearLayout for the pie chart; the binding does not reference a chart type
   * itself.
   */
  @NonNull
  public final LinearLayout pieChartLayout;

  @NonNull
  public final TextView rowTitle;

  private CampaignReportsAnalyticsRowViewBinding(
      @NonNull PlatformCampaignAnalyticsRowView rootView,
      @NonNull ConstraintLayout analyticsHeaderName, @NonNull View divider,
      @NonNull LinearLayout pieChartLayout, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.analyticsHeaderName = analyticsHeaderName;
    this.divider = divider;
    this.pieChartLayout = pieChartLayout;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public PlatformCampaignAnalyticsRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportsAnalyticsRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no list or container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportsAnalyticsRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand if asked, so bind receives the row root either way.
    View root = inflater.inflate(R.layout.campaign_reports_analytics_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportsAnalyticsRowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.analytics_header_name;
      ConstraintLayout analyticsHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (analyticsHeaderName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pie_chart_layout;
      LinearLayout pieChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLayout == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new CampaignReportsAnalyticsRowViewBinding((PlatformCampaignAnalyticsRowView) rootView,
          analyticsHeaderName, divider, pieChartLayout, rowTitle);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
