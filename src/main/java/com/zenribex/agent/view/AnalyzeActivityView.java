/*
 * Fills an activity panel with an agent's listing history: loadActivity sets a header chosen by
 * role, then turns each activity item into three inflated rows appended to a content container.
 * Each item's listing status maps through ModelUtil to resource ids for the status label, its
 * background, two captions and a percent-change template whose placeholders getPercentChangeString
 * fills.
 */
package com.zenribex.agent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.api.model.HsAgentListingActivity;
import com.zenribex.agent.api.model.HsAgentListingActivityItem;
import com.zenribex.agent.api.model.HsPercentageChange;
import com.zenribex.lib.model.ModelUtil;
import com.zenribex.util.StringUtil;

public class AnalyzeActivityView extends LinearLayout {

    /**
     * Placeholder tokens searched for in the percent-change template; the four words below replace
     * the first two, depending on the sign of the change.
     */
    private static final String REP_ABOVE = "%above%";
    private static final String REP_INCREASED = "%increased%";
    private static final String REP_PERCENT = "%percent%";
    private static final String REP_ABOVE_POSITIVE = "above";
    private static final String REP_INCREASED_POSITIVE = "increased";
    private static final String REP_ABOVE_NEGATIVE = "below";
    private static final String REP_INCREASED_NEGATIVE = "decreased";

    /**
     * Set by loadActivity; addListing inflates rows against it and appends to it, so addListing
     * must run only after loadActivity.
     */
    private ViewGroup contentContainer;

    public AnalyzeActivityView(Context context) {
        super(context);
    }

    public AnalyzeActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AnalyzeActivityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadActivity(byte role, HsAgentListingActivity listingActivity) {
        // Both ids must already exist in this view's layout, because they are looked up here
        // rather than created.
        TextView headerView = (TextView) findViewById(R.id.endpointCellTitleTextView);
        headerView.setText(getHeaderString(role));

        contentContainer = (ViewGroup) findViewById(R.id.analyzeActivityViewViewGroupContentContainer);

        // Rows are appended after any already in the container; null items are skipped inside
        // addListing.
        for (HsAgentListingActivityItem activityItem : listingActivity.getActivities()) {
            addListing(activityItem);
        }
    }

    private static String getHeaderString(byte role) {
        String s;
        // Role 1 gives the listing-side title, 2 the buyer-side title, and any other value an
        // empty header.
        switch (role) {
        case 1:
            s = "Listing Sides: Last 24 Months";
            break;
        case 2:
            s = "Buyer Sides: Last 24 Months";
            break;
        default:
            s = "";
        }

        return s;
    }

    private static String getPercentChangeString(String formatStr, HsPercentageChange percentChanged) {
        StringBuilder sb = new StringBuilder(formatStr);
        // For example, the template "%above% average, %increased% %percent%" with a positive
        // change whose getAsString() is "12%" yields "above average, increased 12%".
        if (percentChanged.getIsPositive()) {
            StringUtil.replaceAll(sb, REP_ABOVE, REP_ABOVE_POSITIVE);
            StringUtil.replaceAll(sb, REP_INCREASED, REP_INCREASED_POSITIVE);
        } else {
            StringUtil.replaceAll(sb, REP_ABOVE, REP_ABOVE_NEGATIVE);
            StringUtil.replaceAll(sb, REP_INCREASED, REP_INCREASED_NEGATIVE);
        }
        StringUtil.replaceAll(sb, REP_PERCENT, percentChanged.getAsString());
        return sb.toString();
    }

    private void addListing(HsAgentListingActivityItem activityItem) {
        if (activityItem != null) {
            // Each row is inflated against the container for its layout parameters but not
            // attached (false) until all its fields are filled.
            View row1 = getLayoutInflater().inflate(R.layout.analyze_activity_listing_section_row1, contentContainer, false);
            View row2 = getLayoutInflater().inflate(R.layout.analyze_activity_listing_section_row2, contentContainer, false);
            View row3 = getLayoutInflater().inflate(R.layout.analyze_activity_listing_section_row3, contentContainer, false);

            TextView countView = (TextView) row1.findViewById(R.id.count);
            countView.setText(String.valueOf(activityItem.getCount()));

            // The array holds resource ids: index 0 the status label, 1 its background, 2 and 3
            // caption texts, and 4 the percent-change template string.
            int[] status = ModelUtil.getListingValuesFromStatus(activityItem.getSListingStatus());
            TextView statusView = (TextView) row2.findViewById(R.id.status);
            statusView.setText(status[0]);
            statusView.setBackgroundResource(status[1]);

            TextView avgDaysView = (TextView) row1.findViewById(R.id.avg_days_value);
            avgDaysView.setText(String.valueOf(activityItem.getDaysAverage()));

            TextView avgDaysTextView = (TextView) row1.findViewById(R.id.avg_days_text);
            avgDaysTextView.setText(status[2]);

            TextView avgPriceView = (TextView) row2.findViewById(R.id.avg_price_value);
            // Integer division truncates to whole thousands, so an average of 349999 shows as
            // "$349K".
            avgPriceView.setText(String.format("$%dK", (activityItem.getPriceAverage().intValue() / 1000) ));

            TextView avgPriceTextView = (TextView) row2.findViewById(R.id.avg_price_text);
            avgPriceTextView.setText(status[3]);

            String percentFormatStr = getResources().getString(status[4]);
            TextView percentChangeView = (TextView) row3.findViewById(R.id.percent_change);
            percentChangeView.setText(getPercentChangeString(percentFormatStr, activityItem.getPercentChange()));

            contentContainer.addView(row1);
            contentContainer.addView(row2);
            contentContainer.addView(row3);
            // The panel becomes visible only once at least one non-null item has been added; with
            // none, its visibility is left as it was.
            setVisibility(VISIBLE);
        }
    }
}
