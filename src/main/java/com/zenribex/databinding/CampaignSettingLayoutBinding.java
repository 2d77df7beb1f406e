/*
 * Binds the campaign settings layout, which exposes only its CampaignSettingsView root and has no
 * child views with IDs. The settings view works with its own contents, and the binding simply
 * wraps it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView;

public final class CampaignSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final CampaignSettingsView rootView;

  private CampaignSettingLayoutBinding(@NonNull CampaignSettingsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CampaignSettingsView getRoot() {
    // Returns the root as CampaignSettingsView, so callers can use its own methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static CampaignSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignSettingLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes, with the message "rootView", because there are no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CampaignSettingsView.
    return new CampaignSettingLayoutBinding((CampaignSettingsView) rootView);
  }
}
