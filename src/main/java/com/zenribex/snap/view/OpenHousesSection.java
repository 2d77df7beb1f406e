/*
 * Fills a list of open-house rows from a listing's details and hides the whole section when there
 * is no model or no open house. Each call clears the row container and inflates one row per item,
 * setting its date and time text.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenribex.R;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.util.DateUtil;
import com.zenribex.util.ViewUtil;

import java.util.List;

public class OpenHousesSection extends LinearLayout {

    private static final String LOG_TAG = "OpenHousesSection";

    public OpenHousesSection(Context context) {
        super(context);
    }

    public OpenHousesSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public OpenHousesSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setModel(ListingDetailDelegate info) {
        // Stops here when ViewUtil.hideViewIfObjectNull reports that the model is null.
        if (ViewUtil.hideViewIfObjectNull(this, info)) {
            return;
        }

        List<HsOpenHouseItem> openHouses = info.getOpenHouses();
        int numSendValues;
        // A null list is counted as empty, so both cases lead to the hidden section below.
        if (openHouses != null) {
            numSendValues = openHouses.size();
        } else {
            numSendValues = 0;
        }
        if (numSendValues == 0) {
            this.setVisibility(View.GONE);
            return;
        }

        // Visibility is set back explicitly because an earlier call may have hidden the section.
        this.setVisibility(View.VISIBLE);
        LinearLayout openHouseViewGroup = (LinearLayout) findViewById(R.id.open_houses_list);
        // Clearing first keeps repeated setModel calls from stacking duplicate rows.
        openHouseViewGroup.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HsOpenHouseItem openHouse: openHouses) {
            // Inflated without attaching and added below, so the row takes its layout params from
            // the container.
            ViewGroup row = (ViewGroup) inflater.inflate(R.layout.open_house_row, openHouseViewGroup, false);
            // The date is formatted through DateUtil.longDateString; the times are shown as the
            // model returns them.
            String dateString = DateUtil.longDateString(openHouse.getDate());
            Log.v(LOG_TAG, "Setting open house: " + openHouse.getTimes() + " " +  dateString);
            ViewUtil.setTextView(row, R.id.open_house_date, dateString, true);
            ViewUtil.setTextView(row, R.id.open_house_time, openHouse.getTimes(), true);
            openHouseViewGroup.addView(row);
        }
    }

}
