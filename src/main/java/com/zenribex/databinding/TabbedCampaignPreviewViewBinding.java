package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewView;

public final class TabbedCampaignPreviewViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CampaignPreviewView campaignPreviewView;

  @NonNull
  public final TabLayout tabLayout;

  private TabbedCampaignPreviewViewBinding(@NonNull View rootView, @NonNull CampaignPreviewView campaignPreviewView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.campaignPreviewView = campaignPreviewView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedCampaignPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tabbed_campaign_preview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TabbedCampaignPreviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.campaign_preview_view;
      CampaignPreviewView campaignPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (campaignPreviewView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabbedCampaignPreviewViewBinding(rootView, campaignPreviewView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
