/*
 * Wraps the deal-flow detail layout in a typed binding: a map area hosted in an intercepting
 * frame, a property chart, a listing buyer breakdown, and a no-deals panel with image, text,
 * separator and a more-info button. Inflation goes through inflate, which always ends in bind;
 * bind resolves all ten children in a fixed order and throws on the first one it cannot find. Only
 * a fully resolved tree reaches the private constructor, so every public field is non-null once a
 * binding is returned.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.AgentPropertyChartView;
import com.zenribex.core.view.InterceptingFrameLayout;
import com.zenribex.profile.dealflow.AgentListingBuyerBreakdownView;

/**
 * Fields are final and set only by the constructor, so a binding keeps pointing at the same views
 * for as long as it is held.
 */
public final class FragmentDealFlowDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgentListingBuyerBreakdownView agentListingBuyerBreakdown;

  @NonNull
  public final RelativeLayout agentNoDealsContainer;

  @NonNull
  public final AgentPropertyChartView agentPropertyChart;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView dealflowEmptyImage;

  @NonNull
  public final InterceptingFrameLayout frameMapLayout;

  /**
   * Holds the container view only; whatever fragment is placed in it is managed elsewhere, not by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final Button noDealsMoreInfo;

  /**
   * Typed as plain View, so any view class with this ID is accepted by the lookup.
   */
  @NonNull
  public final View noDealsSeparator;

  @NonNull
  public final TextView noDealsText;

  private FragmentDealFlowDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AgentListingBuyerBreakdownView agentListingBuyerBreakdown,
      @NonNull RelativeLayout agentNoDealsContainer,
      @NonNull AgentPropertyChartView agentPropertyChart, @NonNull LinearLayout content,
      @NonNull ImageView dealflowEmptyImage, @NonNull InterceptingFrameLayout frameMapLayout,
      @NonNull FragmentContainerView mapFragment, @NonNull Button noDealsMoreInfo,
      @NonNull View noDealsSeparator, @NonNull TextView noDealsText) {
    this.rootView = rootView;
    this.agentListingBuyerBreakdown = agentListingBuyerBreakdown;
    this.agentNoDealsContainer = agentNoDealsContainer;
    this.agentPropertyChart = agentPropertyChart;
    this.content = content;
    this.dealflowEmptyImage = dealflowEmptyImage;
    this.frameMapLayout = frameMapLayout;
    this.mapFragment = mapFragment;
    this.noDealsMoreInfo = noDealsMoreInfo;
    this.noDealsSeparator = noDealsSeparator;
    this.noDealsText = noDealsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent only
    // shapes layout params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealFlowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so when a lookup returns null the break leaves id
    // naming that view for the error below.
    missingId: {
      id = R.id.agent_listing_buyer_breakdown;
      // findChildViewById is generic, so the cast to the field type happens at this assignment; a
      // view with the right ID but another class fails with ClassCastException rather than the
      // missing-view message.
      AgentListingBuyerBreakdownView agentListingBuyerBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (agentListingBuyerBreakdown == null) {
        break missingId;
      }

      id = R.id.agent_no_deals_container;
      RelativeLayout agentNoDealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentNoDealsContainer == null) {
        break missingId;
      }

      id = R.id.agent_property_chart;
      AgentPropertyChartView agentPropertyChart = ViewBindings.findChildViewById(rootView, id);
      if (agentPropertyChart == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dealflow_empty_image;
      ImageView dealflowEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (dealflowEmptyImage == null) {
        break missingId;
      }

      id = R.id.frameMapLayout;
      InterceptingFrameLayout frameMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMapLayout == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.no_deals_more_info;
      Button noDealsMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (noDealsMoreInfo == null) {
        break missingId;
      }

      id = R.id.no_deals_separator;
      View noDealsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noDealsSeparator == null) {
        break missingId;
      }

      id = R.id.no_deals_text;
      TextView noDealsText = ViewBindings.findChildViewById(rootView, id);
      if (noDealsText == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so the layout's top view must be a FrameLayout
      // for this to succeed.
      return new FragmentDealFlowDetailBinding((FrameLayout) rootView,
          agentListingBuyerBreakdown, agentNoDealsContainer, agentPropertyChart, content,
          dealflowEmptyImage, frameMapLayout, mapFragment, noDealsMoreInfo, noDealsSeparator,
          noDealsText);
    }
    // Example: if map_fragment is missing, the checks stop after frameMapLayout and the message
    // ends with the full resource name of id/map_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
