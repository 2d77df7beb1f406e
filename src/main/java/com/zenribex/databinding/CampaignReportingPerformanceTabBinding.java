/*
 * Binds the campaign performance tab, whose root is a CampaignPerformanceView holding a row
 * container, a spinner with its own layout, a report text and a progress overlay. The inflate
 * overloads inflate the tab layout and hand the root to bind. bind looks up the five children in
 * order and casts the root to the custom view type. Callers get the typed root from getRoot, so
 * they can reach the custom view's own behaviour without casting.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView;

public final class CampaignReportingPerformanceTabBinding implements ViewBinding {
  /**
   * Typed as the custom view, so getRoot returns CampaignPerformanceView rather than a plain View.
   */
  @NonNull
  private final CampaignPerformanceView rootView;

  @NonNull
  public final LinearLayout campaignPerformanceRowView;

  @NonNull
  public final Spinner campaignPerformanceSpinner;

  @NonNull
  public final TextView campaignReportText;

  /**
   * The progress indicator's container is a FrameLayout, not a ProgressBar, so callers show or
   * hide the whole frame.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout spinnerLayout;

  private CampaignReportingPerformanceTabBinding(@NonNull CampaignPerformanceView rootView,
      @NonNull LinearLayout campaignPerformanceRowView,
      @NonNull Spinner campaignPerformanceSpinner, @NonNull TextView campaignReportText,
      @NonNull FrameLayout progress, @NonNull LinearLayout spinnerLayout) {
    this.rootView = rootView;
    this.campaignPerformanceRowView = campaignPerformanceRowView;
    this.campaignPerformanceSpinner = campaignPerformanceSpinner;
    this.campaignReportText = campaignReportText;
    this.progress = progress;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public CampaignPerformanceView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingPerformanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tab detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingPerformanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches by hand afterwards, so bind always receives
    // the inflated tab root.
    View root = inflater.inflate(R.layout.campaign_reporting_performance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingPerformanceTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.campaign_performance_row_view;
      LinearLayout campaignPerformanceRowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignPerformanceRowView == null) {
        break missingId;
      }

      id = R.id.campaign_performance_spinner;
      Spinner campaignPerformanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (campaignPerformanceSpinner == null) {
        break missingId;
      }

      id = R.id.campaign_report_text;
      TextView campaignReportText = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportText == null) {
        break missingId;
      }

      // The ID name progress is resolved only under this root, so views with the same name in
      // other layouts do not clash here.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root of the wrong type shows up as a
      // ClassCastException only once all children are found.
      return new CampaignReportingPerformanceTabBinding((CampaignPerformanceView) rootView,
          campaignPerformanceRowView, campaignPerformanceSpinner, campaignReportText, progress,
          spinnerLayout);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
