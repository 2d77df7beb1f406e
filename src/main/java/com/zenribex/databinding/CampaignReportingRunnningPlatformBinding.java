/*
 * Binds the running-platform layout, which exposes only its LinearLayout root and has no child
 * views with IDs. inflate inflates that layout and bind wraps the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

public final class CampaignReportingRunnningPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CampaignReportingRunnningPlatformBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingRunnningPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached instance with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingRunnningPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_reporting_runnning_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingRunnningPlatformBinding bind(@NonNull View rootView) {
    // The only validation bind does, with the message "rootView", because there are no child IDs
    // to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new CampaignReportingRunnningPlatformBinding((LinearLayout) rootView);
  }
}
