/*
 * Binds the subscription ads hub fragment layout to typed references: three AdHubRowView rows, a
 * CampaignSettingRowView, a LinearLayout, a ProgressBar and the included toolbar wrapped in a
 * nested ZenribexToolbarBinding. Both inflate variants produce the root and hand it to bind. bind
 * resolves the children in a fixed order, builds the nested toolbar binding as soon as its view is
 * found, and throws on the first missing ID, so a returned instance has every field set.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.hub.AdHubRowView;
import com.zenribex.ads.subscriptionAd.views.hub.CampaignSettingRowView;

public final class SubscriptionAdsHubFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdHubRowView adDesign;

  @NonNull
  public final CampaignSettingRowView campaignSettingRow;

  /**
   * Nested binding over the view found under zenribex_toolbar rather than the raw view.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final AdHubRowView landingPage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AdHubRowView yourInfo;

  private SubscriptionAdsHubFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdHubRowView adDesign, @NonNull CampaignSettingRowView campaignSettingRow,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull AdHubRowView landingPage,
      @NonNull LinearLayout layout, @NonNull ProgressBar progress, @NonNull AdHubRowView yourInfo) {
    this.rootView = rootView;
    this.adDesign = adDesign;
    this.campaignSettingRow = campaignSettingRow;
    this.zenribexToolbar = zenribexToolbar;
    this.landingPage = landingPage;
    this.layout = layout;
    this.progress = progress;
    this.yourInfo = yourInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAdsHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdsHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens afterwards through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_ads_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdsHubFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before every lookup so the failure path below can report exactly which
      // view was absent; for instance, with landingPage missing, adDesign, campaignSettingRow and
      // the toolbar succeed and landingPage's ID is reported.
      id = R.id.adDesign;
      AdHubRowView adDesign = ViewBindings.findChildViewById(rootView, id);
      if (adDesign == null) {
        break missingId;
      }

      id = R.id.campaignSettingRow;
      CampaignSettingRowView campaignSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (campaignSettingRow == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs here, in the middle of the sequence, so its failures come
      // before landingPage, layout, progress and yourInfo are checked.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.landingPage;
      AdHubRowView landingPage = ViewBindings.findChildViewById(rootView, id);
      if (landingPage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.yourInfo;
      AdHubRowView yourInfo = ViewBindings.findChildViewById(rootView, id);
      if (yourInfo == null) {
        break missingId;
      }

      return new SubscriptionAdsHubFragmentBinding((CoordinatorLayout) rootView, adDesign,
          campaignSettingRow, binding_zenribexToolbar, landingPage, layout, progress, yourInfo);
    }
    // getResourceName resolves the ID to a readable name for the message; the exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
