/*
 * Shows a property or listing summary card: a remarks paragraph, a table of label/value detail
 * rows, and an optional open-house section. Callers pass a HasSummaryDetails model to
 * setHasSummaryDetails, which rebuilds the table. It walks DETAIL_LABEL_ORDER and, for each label,
 * has addRow look up the value through getValue and add a row when the value is present. Each
 * section records whether it is shown in its own boolean flag, and tryShow hides the whole card
 * only when none of the flags is set. The view references are looked up in onFinishInflate, so the
 * setters only work after the layout has been inflated.
 */
package com.zenribex.snap.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.lib.model.HasSummaryDetails;
import com.zenribex.lib.model.HsOpenHouseItem;

import java.util.LinkedList;
import java.util.List;

public class ViewEndpointSummary extends LinearLayout {
    /**
     * Kept separately from getContext() and used by the MLS row click handler to reach the
     * clipboard service and show the toast.
     */
    private Context context;
    private boolean endpointDetailsTextViewRemarksShown = false;
    private boolean endpointDetailsTableLayoutShown = false;
    private boolean openHouseShown = false;

    /**
     * Defines both which detail rows can appear and their top-to-bottom order in the table,
     * because setHasSummaryDetails asks for rows only in this sequence.
     */
    private static final int[] DETAIL_LABEL_ORDER = {
        R.string.ep_detail_lbl_type,
        R.string.ep_detail_lbl_half_baths,
        R.string.ep_detail_lbl_full_baths,
        R.string.ep_detail_lbl_style,
        R.string.ep_detail_lbl_model,
        R.string.ep_detail_lbl_yr_built,
        R.string.ep_detail_lbl_tax,
        R.string.ep_detail_lbl_ownership,
        R.string.ep_detail_lbl_subdivision,
        R.string.ep_detail_lbl_mls,
        R.string.ep_detail_lbl_selling_broker,
        R.string.ep_detail_lbl_walk_score,
        R.string.ep_detail_lbl_property,
        R.string.ep_detail_lbl_units,
        R.string.ep_detail_lbl_rooms,
        R.string.ep_detail_lbl_stories,
        R.string.ep_detail_lbl_avg_val,
        R.string.ep_detail_lbl_avg_sqft,
        R.string.ep_detail_lbl_avg_price_per_sqft,
        R.string.ep_detail_lbl_avg_rent,
        R.string.ep_detail_lbl_construction,
        R.string.ep_detail_lbl_parking_type,
        R.string.ep_detail_lbl_parking_spaces,
        R.string.ep_detail_lbl_fireplaces,
        R.string.ep_detail_lbl_pool,
        R.string.ep_detail_lbl_exterior,
        R.string.ep_detail_lbl_foundation,
        R.string.ep_detail_lbl_roof,
        R.string.ep_detail_lbl_heating,
        R.string.ep_detail_lbl_air_conditioning,
        R.string.ep_detail_lbl_elevator,
        R.string.ep_detail_lbl_basement,
    };

    /**
     * Its padding is captured in onFinishInflate so setDisplayOpenHouseViews can restore it after
     * swapping the background.
     */
    private View endpointSummaryViewGroupSummaryContainer;
    private View endpointSummaryViewGroupOpenHouseContainer;

    private TextView endpointDetailsTextViewRemarks;
    private TableLayout endpointDetailsTableLayout;

    /**
     * Begins with a space so it can be appended straight to the lot size, giving "<lot size>
     * <unit>".
     */
    private String lotSizeUnitSuffix;
    /**
     * Copies of the container's padding as inflated. Setting a background drawable can replace a
     * view's padding with the drawable's own, so these values are re-applied after each background
     * change.
     */
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    
    private TextView endpointSummaryTextViewOpenHouseDateAndHours;
    
    /**
     * Tracks only the rows this class added to the table, so a later rebuild removes exactly those
     * and leaves any other children of the table alone.
     */
    private List<View> rows;

    public ViewEndpointSummary(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public ViewEndpointSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    @TargetApi(11)
    public ViewEndpointSummary(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize();
    }

    /**
     * Runs from every constructor, before inflation finishes, so it sets up only values that do
     * not depend on child views.
     */
    private void initialize() {
        lotSizeUnitSuffix = " " + getResources().getString(R.string.acres);
        rows = new LinkedList<View>();
    }

    /**
     * The card stays visible while at least one section is shown. For example, after a null model
     * clears the remarks and table flags, an open-house flag that is still set keeps the card
     * visible.
     */
    private void tryShow() {
        if (endpointDetailsTextViewRemarksShown || endpointDetailsTableLayoutShown || openHouseShown) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the child views once the layout's children exist. The title defaults to the
     * property-summary text until setListingSummary replaces it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        TextView endpointCellTitleTextView = (TextView) findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText(R.string.propertySummary);
        endpointSummaryViewGroupSummaryContainer = findViewById(R.id.endpointSummaryViewGroupSummaryContainer);
        endpointDetailsTextViewRemarks = (TextView) findViewById(R.id.endpointDetailsTextViewParagraph);
        endpointDetailsTableLayout = (TableLayout) findViewById(R.id.endpointDetailsTableLayout);
        endpointSummaryViewGroupOpenHouseContainer = findViewById(R.id.endpointSummaryViewGroupOpenHouseContainer);
        endpointSummaryTextViewOpenHouseDateAndHours = (TextView) findViewById(R.id.endpointSummaryTextViewOpenHouseDateAndHours);

        paddingTop = endpointSummaryViewGroupSummaryContainer.getPaddingTop();
        paddingBottom = endpointSummaryViewGroupSummaryContainer.getPaddingBottom();
        paddingLeft = endpointSummaryViewGroupSummaryContainer.getPaddingLeft();
        paddingRight = endpointSummaryViewGroupSummaryContainer.getPaddingRight();
    }
    
    /**
     * Switches the card title to the listing-summary text. Call this after inflation, because it
     * looks the title view up again.
     */
    public void setListingSummary() {
        TextView endpointCellTitleTextView = (TextView) findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText(R.string.listingSummary);
    }

    /**
     * Clears the previous model's rows first, so calling this repeatedly replaces the table
     * instead of adding duplicate rows.
     */
    public void setHasSummaryDetails(HasSummaryDetails hasListingDetails) {
        for (View view : rows) {
            endpointDetailsTableLayout.removeView(view);
        }
        rows.clear();
        // A null model hides the remarks and clears only the remarks and table flags. The
        // open-house flag is kept, so the view stays visible if the open-house section is shown.
        if (hasListingDetails == null) {
            endpointDetailsTextViewRemarks.setVisibility(View.GONE);
            endpointDetailsTextViewRemarksShown = false;
            endpointDetailsTableLayoutShown = false;
            tryShow();
        } else {
            String remarks = hasListingDetails.getRemarks();
            if (remarks != null) {
                endpointDetailsTextViewRemarks.setText(remarks);
                endpointDetailsTextViewRemarks.setVisibility(View.VISIBLE);
                endpointDetailsTextViewRemarksShown = true;
            } else {
                endpointDetailsTextViewRemarks.setVisibility(View.GONE);
                endpointDetailsTextViewRemarksShown = false;
            }

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            // Example: if only the type and the MLS number have values, two rows are added,
            // rowAdded becomes true and the table is shown. If no label yields a value, the table
            // is hidden and its flag is cleared.
            boolean rowAdded = false;
            for(int lableResId : DETAIL_LABEL_ORDER) {
                if(addRow(inflater, hasListingDetails, lableResId)) {
                    rowAdded = true;
                }
            }
            
            if (rowAdded) {
                endpointDetailsTableLayout.setVisibility(View.VISIBLE);
                endpointDetailsTableLayoutShown = true;
            } else {
                endpointDetailsTableLayout.setVisibility(View.GONE);
                endpointDetailsTableLayoutShown = false;
            }
            tryShow();
        }
    }
    
    /**
     * Does not touch the view. It returns null for a null or empty list, and otherwise keeps the
     * item with the earliest getDate().
     */
    public HsOpenHouseItem getEarliestOpenHouseItem(List<HsOpenHouseItem> openHouses) {
        final HsOpenHouseItem hsOpenHouseItem;
        if (openHouses == null || openHouses.size() == 0) {
            hsOpenHouseItem = null;           
        } else {
            HsOpenHouseItem earliestOpenHouse = openHouses.get(0);
            for (HsOpenHouseItem anHsOpenHouseItem : openHouses) {
                // The comparison is strictly "before", so ties keep the earlier list entry. With
                // d2 earlier than d1, the list [d1, d2, d2] returns the second item.
                if (anHsOpenHouseItem.getDate().before(earliestOpenHouse.getDate())) {
                    earliestOpenHouse = anHsOpenHouseItem;
                }
            }
            hsOpenHouseItem = earliestOpenHouse;
        }
        return hsOpenHouseItem;
    }

    /**
     * Does nothing if the layout has no date-and-hours text view.
     */
    public void setHouseDateAndHours(String dateAndHours) {
        if ( endpointSummaryTextViewOpenHouseDateAndHours != null ) {
            endpointSummaryTextViewOpenHouseDateAndHours.setText(dateAndHours);
        }
    }
    
    /**
     * Pairs a background with the open-house section: the cutoff background when the section is
     * shown beneath the summary, and the plain one when it is not. The flag update feeds tryShow.
     */
    public void setDisplayOpenHouseViews(boolean displayOpenHouseViews) {
        if (displayOpenHouseViews) {
            endpointSummaryViewGroupSummaryContainer.setBackgroundResource(R.drawable.bg_cell_white_cutoff);
            endpointSummaryViewGroupOpenHouseContainer.setVisibility(View.VISIBLE);
            openHouseShown = true;
        } else {
            endpointSummaryViewGroupSummaryContainer.setBackgroundResource(R.drawable.bg_cell_white);
            endpointSummaryViewGroupOpenHouseContainer.setVisibility(View.GONE);
            openHouseShown = false;
        }
        // Re-applies the padding captured at inflation, because the background change above can
        // alter it.
        endpointSummaryViewGroupSummaryContainer.setPadding(paddingLeft, paddingTop, paddingRight,
                paddingBottom);
        tryShow();
    }

    /**
     * Returns true only when a row was actually inflated and added. The caller ORs these results
     * to decide whether the table is shown.
     */
    private boolean addRow(LayoutInflater inflater, HasSummaryDetails hasListingDetails, int labelResId) {
        boolean added = false;
        // Half and full bath rows are only shown when there are at least two half baths
        if (labelResId != R.string.ep_detail_lbl_half_baths &&
                labelResId != R.string.ep_detail_lbl_full_baths ||
                (hasListingDetails.getHalfBaths() != null && hasListingDetails.getHalfBaths() >= 2)) {
            String value = getValue(hasListingDetails, labelResId);
            // String.valueOf turns a null object into the text "null", so that text is treated as
            // missing here, along with null and empty strings.
            if (value != null && !value.equals("null") && !value.isEmpty()) {
                // Passing the table as parent with attachToRoot set to false gives the row the
                // table's layout params without attaching it. It is attached explicitly below so
                // it can also be recorded in rows.
                final View endpointDetailsRow = inflater
                        .inflate(R.layout.endpoint_summary_row, endpointDetailsTableLayout, false);
                TextView endpointDetailsRowTextViewLabel = (TextView) endpointDetailsRow
                        .findViewById(R.id.endpointDetailsRowTextViewLabel);
                TextView endpointDetailsRowTextViewValue = (TextView) endpointDetailsRow
                        .findViewById(R.id.endpointDetailsRowTextViewValue);
                endpointDetailsRowTextViewLabel.setText(labelResId);
                endpointDetailsRowTextViewValue.setText(value);
                // The MLS value is colored and made clickable. A tap copies the displayed text as
                // a plain-text clip and shows a short confirmation toast.
                if(labelResId == R.string.ep_detail_lbl_mls) {
                    ((TextView)endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue)).
                    setTextColor(getResources().getColor(R.color.hs_blue));                    
                    endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue).
                    setOnClickListener(new OnClickListener() {
                        
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = 
                            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("MLS#", ((TextView) endpointDetailsRow
                                    .findViewById(R.id.endpointDetailsRowTextViewValue)).getText());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(context, "MLS# copied to the clipboard", Toast.LENGTH_SHORT).show();
                        }
                    });
                    endpointDetailsRow.setBackgroundResource(R.drawable.onclick_effect);
                }
                endpointDetailsTableLayout.addView(endpointDetailsRow);

                // Recording the row is what lets the next setHasSummaryDetails call remove it.
                rows.add(endpointDetailsRow);
                added = true;
            }
        }
        return added;
    }

    /**
     * Maps a label resource to the model's value for it. Labels with no case return null, which
     * addRow treats as "no row".
     */
    private String getValue(HasSummaryDetails model, int labelStringRes) {
        String value = null;
        switch (labelStringRes) {
        case R.string.ep_detail_lbl_bedrooms:
            value = model.getBedrooms();
            break;
        case R.string.ep_detail_lbl_baths:
            value = model.getBaths();
            break;
        case R.string.ep_detail_lbl_half_baths:
            // A null half-bath count becomes the text "null" here and is then filtered out in
            // addRow.
            value = String.valueOf(model.getHalfBaths());
            break;
        case R.string.ep_detail_lbl_full_baths:
            value = String.valueOf(model.getFullBaths());
            break;
        case R.string.ep_detail_lbl_sqft:
            value = model.getSqFt();
            break;
        case R.string.ep_detail_lbl_yr_built:
            value = model.getYearBuilt();
            break;
        case R.string.ep_detail_lbl_yr_renovated:
            value = model.getYearRenovated();
            break;
        case R.string.ep_detail_lbl_lot_size:
            if (model.getLotSize() != null) {
                // Example: a lot size of "0.5" becomes "0.5" followed by the space and the unit
                // text. A null lot size leaves the value null, so no row is added.
                value = model.getLotSize() + lotSizeUnitSuffix;
            }
            break;
        case R.string.ep_detail_lbl_type:
            value = model.getType();
            break;
        case R.string.ep_detail_lbl_style:
            value = model.getStyle();
            break;
        case R.string.ep_detail_lbl_tax:
            // The free-text taxes value takes precedence, and the plain tax value is used only
            // when the text is null.
            value = model.getTaxesText() == null ? model.getTax() : model.getTaxesText();
            break;
        case R.string.ep_detail_lbl_ownership:
            value = model.getOwnership();
            break;
        case R.string.ep_detail_lbl_model:
            value = model.getModel();
            break;
        case R.string.ep_detail_lbl_subdivision:
            value = model.getSubdivision();
            break;
        case R.string.ep_detail_lbl_mls:
            value = model.getMls();
            break;
        case R.string.ep_detail_lbl_selling_broker:
            value = model.getSellingBroker();
            break;
        case R.string.ep_detail_lbl_units:
            // Goes through String.valueOf, so a null object count becomes "null" and is skipped by
            // addRow.
            value = String.valueOf(model.getUnitsCount());
            break;
        case R.string.ep_detail_lbl_stories:
            // The text form of the stories value wins, and the plain value is the fallback when
            // the text is null.
            value = model.getStoriesText() == null ? model.getStories() : model.getStoriesText();
            break;
        case R.string.ep_detail_lbl_rooms:
            value = model.getRooms();
            break;
        case R.string.ep_detail_lbl_property:
            value = model.getProperty();
            break;
        case R.string.ep_detail_lbl_parking_type:
            value = model.getParkingType();
            break;
        case R.string.ep_detail_lbl_parking_spaces:
            value = model.getParkingSpaces();
            break;
        case R.string.ep_detail_lbl_fireplaces:
            value = model.getFireplaces();
            break;
        case R.string.ep_detail_lbl_walk_score:
            value = model.getWalkscore();
            break;
        case R.string.ep_detail_lbl_avg_val:
            value = model.getAvgValue();
            break;
        case R.string.ep_detail_lbl_avg_sqft:
            value = model.getAvgSqft();
            break;
        case R.string.ep_detail_lbl_avg_price_per_sqft:
            value = model.getAvgPricePerSqft();
            break;
        case R.string.ep_detail_lbl_avg_rent:
            value = model.getAvgRent();
            break;
        case R.string.ep_detail_lbl_pool:
            value = model.getPool();
            break;
        case R.string.ep_detail_lbl_heating:
            value = model.getHeating();
            break;
        case R.string.ep_detail_lbl_air_conditioning:
            value = model.getAirConditioning();
            break;
        case R.string.ep_detail_lbl_construction:
            value = model.getConstruction();
            break;
        case R.string.ep_detail_lbl_roof:
            value = model.getRoof();
            break;
        case R.string.ep_detail_lbl_exterior:
            value = model.getExterior();
            break;
        case R.string.ep_detail_lbl_foundation:
            value = model.getFoundation();
            break;
        case R.string.ep_detail_lbl_elevator:
            value = model.getElevator();
            break;
        case R.string.ep_detail_lbl_basement:
            value = model.getBasement();
            break;
        }
        return value;
    }
}
