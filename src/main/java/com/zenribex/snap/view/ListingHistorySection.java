/*
 * Shows a listing's price history as a table: a bold header row, then one row per history item
 * with its date, event and price, and an optional footer with the current status. setModel
 * rebuilds the table from scratch on each call. The footer is filled only when the model also
 * implements HasListingHeaderInfo. Header and item rows share one row layout and differ only in
 * text and styling.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.snap.api.model.PropertyHistoryItem;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.util.DateUtil;
import com.zenribex.util.StringUtil;

import java.util.List;
import java.util.Set;

public class ListingHistorySection extends LinearLayout {

    private static final String LOG_TAG = "ListingHistorySection";

    public ListingHistorySection(Context context) {
        super(context);
    }

    public ListingHistorySection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public ListingHistorySection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setModel(HasListingHistory model) {
        // A null model, a null history or an empty history all hide the whole section; rows from
        // an earlier call stay in place but are not visible.
        List<PropertyHistoryItem> updates = (model == null? null: model.getHistory());
        if (updates == null || updates.size() == 0) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup itemGroup = (ViewGroup) findViewById(R.id.li_hist_items);
        // Clears rows from an earlier call so a reused view does not pile up duplicates.
        itemGroup.removeAllViews();
        addHeaderRow(inflater, itemGroup);
        for (PropertyHistoryItem update: updates) {
            addUpdate(inflater, itemGroup, update);
        }
        // A model without header info passes null, which hides the footer.
        if (model instanceof HasListingHeaderInfo) {
            setFooterRow((HasListingHeaderInfo)model);
        } else {
            setFooterRow(null);
        }
    }
    
    private void addHeaderRow(LayoutInflater inflater, ViewGroup itemGroup) {
        ViewGroup item = (ViewGroup) inflater.inflate(
                R.layout.snap_view_li_hist_item, itemGroup, false);
        TextView date = (TextView) item.findViewById(R.id.li_hist_item_date);
        TextView event = (TextView) item.findViewById(R.id.li_hist_item_event);
        TextView price = (TextView) item.findViewById(R.id.li_hist_item_price);
        setHeaderField(date, "Date");
        setHeaderField(event, "Event");
        setHeaderField(price, "Price");
        itemGroup.addView(item);
    }
    
    /**
     * Header cells reuse the row layout and are restyled with brown text and bold applied on top
     * of the typeface the layout already set.
     */
    private void setHeaderField(TextView headerField, String string) {
        headerField.setText(string);
        headerField.setTextColor(getContext().getResources().getColor(R.color.hs_brown_text));
        headerField.setTypeface(headerField.getTypeface(),Typeface.BOLD);
    }

    private void addUpdate(LayoutInflater inflater, ViewGroup itemGroup, PropertyHistoryItem update) {
        ViewGroup updateItem = (ViewGroup) inflater.inflate(
                R.layout.snap_view_li_hist_item, itemGroup, false);
        TextView date = (TextView) updateItem.findViewById(R.id.li_hist_item_date);
        TextView event = (TextView) updateItem.findViewById(R.id.li_hist_item_event);
        TextView price = (TextView) updateItem.findViewById(R.id.li_hist_item_price);
        
        // Built only for the verbose log. The %d placeholders need the update type id and the
        // price to be integral values, and the date must be non-null for toString.
        String listingDebugText = 
                String.format("id: %d dt: %s ev: %s st: %s price: %d", 
                        update.getUpdateTypeID(),
                        update.getDate().toString(), update.getEvent(), update.getStatus(), update.getPrice());
        Log.v(LOG_TAG, "Listing debug text: " + listingDebugText);
        // Display text comes from DateUtil and StringUtil; the raw values go only to the log line
        // above.
        date.setText(DateUtil.simpleDateString(update.getDate()));
        event.setText(update.getEvent());
        price.setText(StringUtil.inDollars(update.getPrice()));
        itemGroup.addView(updateItem);
    }
    
    /**
     * The footer is a fixed part of the layout that is looked up rather than inflated, and its
     * visibility is set on every call.
     */
    private void setFooterRow(HasListingHeaderInfo model) {
        ViewGroup footer = (ViewGroup) findViewById(R.id.li_hist_foot);
        if (model == null) {
            footer.setVisibility(View.GONE);
            return;
        }
        TextView status = (TextView) footer.findViewById(R.id.li_hist_foot_status);
        TextView price = (TextView) footer.findViewById(R.id.li_hist_foot_price);
        TextView age = (TextView) footer.findViewById(R.id.li_hist_foot_age);
        TextView ageLbl = (TextView) footer.findViewById(R.id.li_hist_foot_age_label);
        
        // get status, age, and coloring
        String statusStr = null;
        int textColorRid = 0;
        String ageStr = null;
        // Statuses are checked in the order ACTIVE, CLOSED, CONTRACT, and the first match wins;
        // for example, a set holding both CLOSED and CONTRACT shows "Sold" in the red color.
        final Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(model.getSListingStatus());
        if (statusSet.contains(SListingStatus.ACTIVE)) {
          statusStr = "For Sale";
          textColorRid = R.color.background_sale_green;
          ageStr = model.getStatusAgeString();
        }

        else if (statusSet.contains(SListingStatus.CLOSED)) {
          statusStr = "Sold";
          textColorRid = R.color.background_sold_red;
          ageStr = model.getStatusAgeString();
        }

        else if (statusSet.contains(SListingStatus.CONTRACT)) {
          statusStr = "Contract";
          textColorRid = R.color.background_contract_orange;
          ageStr = model.getStatusAgeString();
        }

        // When no status matches, statusStr stays null and the footer is hidden, which also keeps
        // textColorRid at 0 from ever reaching getColor.
        if (statusStr == null) {
            footer.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.VISIBLE);
            status.setText(statusStr);
            status.setTextColor(getContext().getResources().getColor(textColorRid));
            price.setText(model.getPrice());
            // The age label is hidden together with the age value, so no bare label is left
            // showing.
            if (ageStr == null) {
                age.setVisibility(View.GONE);
                ageLbl.setVisibility(View.GONE);
            } else {
                age.setVisibility(View.VISIBLE);
                ageLbl.setVisibility(View.VISIBLE);
                age.setText(ageStr);
            }
        }
    }
}
