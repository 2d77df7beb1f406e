/*
 * Binds the campaign_preview_tabbed layout, whose root is a TabbedCampaignPreviewView, and exposes
 * only that root, with no child fields. Both inflate overloads lead into bind, which checks for
 * null and casts.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView;

public final class CampaignPreviewTabbedBinding implements ViewBinding {
  @NonNull
  private final TabbedCampaignPreviewView rootView;

  private CampaignPreviewTabbedBinding(@NonNull TabbedCampaignPreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabbedCampaignPreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPreviewTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPreviewTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.campaign_preview_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPreviewTabbedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TabbedCampaignPreviewView.
    return new CampaignPreviewTabbedBinding((TabbedCampaignPreviewView) rootView);
  }
}
