/*
 * Binds the agent_listing_buyer_breakdown layout, which is inflated into a caller's parent instead
 * of standing alone. inflate adds its views to parent and then binds parent, so getRoot returns
 * that parent. bind looks up eight children (four TextViews, two Buttons and two VerticalBarViews)
 * and throws on the first one missing, naming its resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.VerticalBarView;

public final class AgentListingBuyerBreakdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView avgSalePriceTextView;

  @NonNull
  public final TextView breakdownAvgListPrice;

  @NonNull
  public final TextView breakdownAvgSalePrice;

  @NonNull
  public final Button breakdownBuyerSides;

  @NonNull
  public final Button breakdownListingSides;

  /**
   * buyerBar and listingBar are typed as VerticalBarView, so the layout must declare that class
   * for these IDs or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalBarView buyerBar;

  @NonNull
  public final TextView buyerSidesTextView;

  @NonNull
  public final VerticalBarView listingBar;

  private AgentListingBuyerBreakdownBinding(@NonNull View rootView,
      @NonNull TextView avgSalePriceTextView, @NonNull TextView breakdownAvgListPrice,
      @NonNull TextView breakdownAvgSalePrice, @NonNull Button breakdownBuyerSides,
      @NonNull Button breakdownListingSides, @NonNull VerticalBarView buyerBar,
      @NonNull TextView buyerSidesTextView, @NonNull VerticalBarView listingBar) {
    this.rootView = rootView;
    this.avgSalePriceTextView = avgSalePriceTextView;
    this.breakdownAvgListPrice = breakdownAvgListPrice;
    this.breakdownAvgSalePrice = breakdownAvgSalePrice;
    this.breakdownBuyerSides = breakdownBuyerSides;
    this.breakdownListingSides = breakdownListingSides;
    this.buyerBar = buyerBar;
    this.buyerSidesTextView = buyerSidesTextView;
    this.listingBar = listingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentListingBuyerBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only a two-argument inflate exists because the views are attached to parent as they are
    // inflated. A null parent fails here with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why the next line binds parent rather than a returned view.
    inflater.inflate(R.layout.agent_listing_buyer_breakdown, parent);
    return bind(parent);
  }

  @NonNull
  public static AgentListingBuyerBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // IDs are tried in the constructor's order, avg_sale_price_text_view first and listing_bar
    // last, so the first absent one is the one reported.
    missingId: {
      id = R.id.avg_sale_price_text_view;
      TextView avgSalePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (avgSalePriceTextView == null) {
        break missingId;
      }

      id = R.id.breakdown_avg_list_price;
      TextView breakdownAvgListPrice = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAvgListPrice == null) {
        break missingId;
      }

      id = R.id.breakdown_avg_sale_price;
      TextView breakdownAvgSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAvgSalePrice == null) {
        break missingId;
      }

      id = R.id.breakdown_buyer_sides;
      Button breakdownBuyerSides = ViewBindings.findChildViewById(rootView, id);
      if (breakdownBuyerSides == null) {
        break missingId;
      }

      id = R.id.breakdown_listing_sides;
      Button breakdownListingSides = ViewBindings.findChildViewById(rootView, id);
      if (breakdownListingSides == null) {
        break missingId;
      }

      id = R.id.buyer_bar;
      VerticalBarView buyerBar = ViewBindings.findChildViewById(rootView, id);
      if (buyerBar == null) {
        break missingId;
      }

      id = R.id.buyer_sides_text_view;
      TextView buyerSidesTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerSidesTextView == null) {
        break missingId;
      }

      id = R.id.listing_bar;
      VerticalBarView listingBar = ViewBindings.findChildViewById(rootView, id);
      if (listingBar == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here, unlike bindings
      // that expect a specific layout class.
      return new AgentListingBuyerBreakdownBinding(rootView, avgSalePriceTextView,
          breakdownAvgListPrice, breakdownAvgSalePrice, breakdownBuyerSides, breakdownListingSides,
          buyerBar, buyerSidesTextView, listingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
