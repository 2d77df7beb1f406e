/*
 * Shows an agent's listing-side and buyer-side counts, their average prices, and two bars
 * comparing the counts. onFinishInflate must run before loadUserDetails, because the ViewHolder
 * looks up the child views at that point. loadUserDetails fills those views from the agent's
 * activity stats and stores the user delegate. Each nonzero count becomes a link whose listener
 * opens AnalyzeActivity with that user and a role code: 1 for listing sides and 2 for buyer sides.
 */
package com.zenribex.agent.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.AnalyzeActivity;
import com.zenribex.core.view.VerticalBarView;
import com.zenribex.user.api.model.HsUserAgentActivity;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.StringUtil;

public class AgentListingBuyerBreakdownView extends RelativeLayout {
	private ViewHolder vh;
	
    /**
     * These role codes are sent as arg_role, and they match the values AgentRecentListingsView
     * switches on.
     */
    private byte role_listing = 1;
    private byte role_buyers = 2;
	
	private HsUserDetailsDelegate userDelegate;
	
	public AgentListingBuyerBreakdownView(Context context) {		
		super(context);
	}
	
	public AgentListingBuyerBreakdownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AgentListingBuyerBreakdownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		vh = new ViewHolder();
	}
	
	public void loadUserDetails(HsUserDetailsDelegate userDelegate, HsUserAgentDetailsDelegate agentDelegate) {
		HsUserAgentActivity stats = agentDelegate.getActivity();
		// Without activity stats the whole view is hidden and nothing else is touched.
		if (stats == null) {
			setVisibility(GONE); }
		else {
			// The delegate is stored before any listener is attached, because both listeners read
			// it when clicked.
			this.userDelegate = userDelegate;

			// A null count is treated as zero, so it shows "0" and gets no link.
			int sListingEntries = stats.getListingCount() != null ? stats.getListingCount() : 0;
			int sBuyerEntries = stats.getBuyerCount() != null ? stats.getBuyerCount() : 0;

			vh.listingSides.setText(String.valueOf(sListingEntries));
			vh.buyerSides.setText(String.valueOf(sBuyerEntries));

			if (sListingEntries == 0) {
				// Disable listings link
				vh.listingSides.setTextColor(getResources().getColor(R.color.Black));
			}
			else {
				vh.listingSides.setOnClickListener(new OnListingsClickListener());
			}

			if (sBuyerEntries == 0) {
				// Disable buyer link
				vh.buyerSides.setTextColor(getResources().getColor(R.color.Black));
			}
			else {
				// we have buyer data so we'll enable the click listener
				vh.buyerSides.setOnClickListener(new OnBuyersClickListener());
			}

			vh.avgListPrice.setText(StringUtil.inDollars(stats.getListingAveragePrice(), true));
			vh.avgSalePrice.setText(StringUtil.inDollars(stats.getBuyerAveragePrice(), true));

			// The larger count fills its bar and the smaller one is scaled to it; for example, 8
			// listings and 2 buyers give a listing bar of 1 and a buyer bar of 0.25.
			if (sListingEntries > sBuyerEntries) {
				float percentage = (float) sBuyerEntries / (float) sListingEntries;
				vh.listingBar.setPercentage(1f);
				vh.buyerBar.setPercentage(percentage);
			}
			else {
				// This branch runs when buyers are at least as many as listings; for example, 3
				// listings and 6 buyers give 0.5 and 1. The zero test only fires when both counts
				// are 0, and it avoids dividing by zero.
				float percentage = sBuyerEntries == 0 ? 0f : (float) sListingEntries / (float) sBuyerEntries;
				vh.listingBar.setPercentage(percentage);
				vh.buyerBar.setPercentage(1f);
			}
		}
	}
	
	/**
	 * The field initializers run findViewById when the holder is built, so the holder must be
	 * created after inflation has added the children.
	 */
	private class ViewHolder {
		Button listingSides = (Button) findViewById(R.id.breakdown_listing_sides);
		TextView avgListPrice = (TextView) findViewById(R.id.breakdown_avg_list_price);
		Button buyerSides = (Button) findViewById(R.id.breakdown_buyer_sides);
		TextView avgSalePrice = (TextView) findViewById(R.id.breakdown_avg_sale_price);

		VerticalBarView listingBar = (VerticalBarView) findViewById(R.id.listing_bar);
		VerticalBarView buyerBar = (VerticalBarView) findViewById(R.id.buyer_bar);

		protected ViewHolder() {}
	}
	
	private class OnListingsClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = AgentListingBuyerBreakdownView.this.getContext();
			Intent intent = new Intent(context, AnalyzeActivity.class);
			intent = intent.putExtra("arg_hs_user", userDelegate);
			intent = intent.putExtra("arg_role", role_listing);
			context.startActivity(intent);
		}
		
	}
	
	private class OnBuyersClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = AgentListingBuyerBreakdownView.this.getContext();
			Intent intent = new Intent(context, AnalyzeActivity.class);
			intent = intent.putExtra("arg_hs_user", userDelegate);
			intent = intent.putExtra("arg_role", role_buyers);
			context.startActivity(intent);			
		}
		
	}
}
