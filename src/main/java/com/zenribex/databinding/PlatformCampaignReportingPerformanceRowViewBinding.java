/*
 * Gives typed access to the two text views of an ad performance row. inflate adds the layout's
 * views directly into the given parent and binds that parent, so the parent becomes the root. bind
 * fails with a NullPointerException naming the first of the two ids it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PlatformCampaignReportingPerformanceRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adPerformanceText;

  @NonNull
  public final TextView adPerformanceValue;

  private PlatformCampaignReportingPerformanceRowViewBinding(@NonNull View rootView,
      @NonNull TextView adPerformanceText, @NonNull TextView adPerformanceValue) {
    this.rootView = rootView;
    this.adPerformanceText = adPerformanceText;
    this.adPerformanceValue = adPerformanceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout is always attached to it; an explicit check rejects
   * null with the message "parent" before anything is inflated, since the annotation is not
   * enforced at run time.
   */
  @NonNull
  public static PlatformCampaignReportingPerformanceRowViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.platform_campaign_reporting_performance_row_view, parent);
    // The lookups run against parent, so they see every view under it, not only the two just
    // added.
    return bind(parent);
  }

  @NonNull
  public static PlatformCampaignReportingPerformanceRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_performance_text;
      TextView adPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (adPerformanceText == null) {
        break missingId;
      }

      id = R.id.ad_performance_value;
      TextView adPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (adPerformanceValue == null) {
        break missingId;
      }

      // Reached only when both lookups return views.
      return new PlatformCampaignReportingPerformanceRowViewBinding(rootView, adPerformanceText,
          adPerformanceValue);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
