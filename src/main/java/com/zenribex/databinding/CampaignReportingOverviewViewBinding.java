/*
 * Binds the campaign reporting overview view, which has a container layout, a send-report button,
 * a tab strip and a view pager. Unlike the other bindings, it always inflates straight into a
 * given parent and binds that parent. As a result, getRoot returns the caller's container, not a
 * new view. bind needs all four children to be present under the root it is given and names the
 * first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.R;

public final class CampaignReportingOverviewViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when created through inflate, this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat campaignReportingView;

  @NonNull
  public final Button sendReportBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CampaignReportingOverviewViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat campaignReportingView, @NonNull Button sendReportBtn,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.campaignReportingView = campaignReportingView;
    this.sendReportBtn = sendReportBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, even though the parameter is
    // annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.campaign_reporting_overview_view, parent);
    // Binds parent instead of the value inflate returns, so the child lookups search the container
    // the layout was just added to.
    return bind(parent);
  }

  @NonNull
  public static CampaignReportingOverviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks children in field order and stops at the first one missing; none of the four is the
    // root, so the root is never cast.
    missingId: {
      id = R.id.campaign_reporting_view;
      LinearLayoutCompat campaignReportingView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingView == null) {
        break missingId;
      }

      id = R.id.send_report_btn;
      Button sendReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CampaignReportingOverviewViewBinding(rootView, campaignReportingView, sendReportBtn,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
