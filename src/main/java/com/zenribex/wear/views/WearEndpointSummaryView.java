/*
 * Custom LinearLayout that shows a property's summary details as label/value rows in a table, plus
 * an optional open-house section, and hides itself entirely when neither is showing.
 * onFinishInflate looks up the child views and records the summary container's padding, so it must
 * run before either setter. setHasSummaryDetails walks DETAIL_LABEL_ORDER, asks getValue for each
 * label's value, and lets addRow inflate a row for each non-null value. setDisplayOpenHouseViews
 * toggles the open-house section and the background. Both setters update a shown flag and end in
 * tryShow, which derives the view's own visibility from the two flags.
 */
package com.zenribex.wear.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.model.HasSummaryDetails;
import com.zenribex.lib.model.HsOpenHouseItem;

import java.util.LinkedList;
import java.util.List;

public class WearEndpointSummaryView extends LinearLayout {

  private TableLayout endpointDetailsTableLayout;

  private View endpointSummaryViewGroupOpenHouseContainer;
  private TextView endpointSummaryTextViewOpenHouseDateAndHours;

  private Context context;
  private View endpointSummaryViewGroupSummaryContainer;
  /**
   * Rows added by the last setHasSummaryDetails call, kept so the next call removes exactly these
   * from the table and no other children.
   */
  private List<View> rows;
  /**
   * Both flags start false, so tryShow keeps the view gone until a setter turns at least one of
   * them on.
   */
  private boolean endpointDetailsTableLayoutShown = false;
  private boolean openHouseShown = false;
  /**
   * Padding read from the summary container after inflation and reapplied after each background
   * change.
   */
  private int paddingTop;
  private int paddingBottom;
  private int paddingLeft;
  private int paddingRight;

  public WearEndpointSummaryView(Context context) {
    super(context);
    this.context = context;
    initialize();
  }

  public WearEndpointSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initialize();
  }

  @TargetApi(11)
  public WearEndpointSummaryView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initialize();
  }

  private void initialize() {
    // Created in every constructor path, so the list exists before any setter touches it.
    rows = new LinkedList<View>();
  }

  private void tryShow() {
    // Hide the whole view when neither the details table
    // nor the open house section is shown.
    if (!endpointDetailsTableLayoutShown && !openHouseShown) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
    }
  }

  @Override protected void onFinishInflate() {

    super.onFinishInflate();
    ((TextView) findViewById(R.id.endpointCellTitleTextView)).setText(R.string.wear_label_details);

    endpointSummaryViewGroupSummaryContainer = findViewById(
        R.id.endpointSummaryViewGroupSummaryContainer);
    endpointDetailsTableLayout = (TableLayout) findViewById(R.id.endpointDetailsTableLayout);
    endpointSummaryViewGroupOpenHouseContainer = findViewById(
        R.id.endpointSummaryViewGroupOpenHouseContainer);
    endpointSummaryTextViewOpenHouseDateAndHours =
        (TextView) findViewById(R.id.endpointSummaryTextViewOpenHouseDateAndHours);

    // Setting a background drawable can replace a view's padding with the drawable's own, so the
    // inflated values are saved here for setDisplayOpenHouseViews to restore.
    paddingTop = endpointSummaryViewGroupSummaryContainer.getPaddingTop();
    paddingBottom = endpointSummaryViewGroupSummaryContainer.getPaddingBottom();
    paddingLeft = endpointSummaryViewGroupSummaryContainer.getPaddingLeft();
    paddingRight = endpointSummaryViewGroupSummaryContainer.getPaddingRight();
  }

  /**
   * Fixes the display order of the rows and doubles as the set of keys that getValue understands;
   * a label whose value is null gets no row.
   */
  private static final int[] DETAIL_LABEL_ORDER = {
      R.string.ep_detail_lbl_type,
      R.string.ep_detail_lbl_style,
      R.string.ep_detail_lbl_model,
      R.string.ep_detail_lbl_yr_built,
      R.string.ep_detail_lbl_yr_renovated,
      R.string.ep_detail_lbl_acres,
      R.string.ep_detail_lbl_sqft,
      R.string.ep_detail_lbl_bedrooms,
      R.string.ep_detail_lbl_baths,
      R.string.ep_detail_lbl_tax,
      R.string.ep_detail_lbl_ownership,
      R.string.ep_detail_lbl_subdivision,
      R.string.ep_detail_lbl_stories,
      R.string.ep_detail_lbl_mls,
      R.string.ep_detail_lbl_selling_broker,
      R.string.ep_detail_lbl_walk_score,
      R.string.ep_detail_lbl_property,
      R.string.ep_detail_lbl_units,
      R.string.ep_detail_lbl_rooms,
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

  public void setHasSummaryDetails(WearPropertyInfo propertyInfo) {

    // Clearing the previous rows first makes repeated calls replace the table's contents instead
    // of appending duplicates.
    for (View view : rows) {
      endpointDetailsTableLayout.removeView(view);
    }
    rows.clear();

    // With null info the table's own visibility is left as it was; only the flag drops, so the
    // whole view hides unless open house is shown.
    if (propertyInfo == null) {
      endpointDetailsTableLayoutShown = false;
      tryShow();
    } else {
      LayoutInflater inflater = LayoutInflater.from(getContext());

      boolean rowAdded = false;
      for (int lableResId : DETAIL_LABEL_ORDER) {
        if (addRow(inflater, propertyInfo, lableResId)) {
          rowAdded = true;
        }
      }

      // If every value was null the table is hidden; for example, info with no details at all
      // leaves only the open-house section, or nothing.
      if (rowAdded) {
        endpointDetailsTableLayout.setVisibility(VISIBLE);
        endpointDetailsTableLayoutShown = true;
      } else {
        endpointDetailsTableLayout.setVisibility(GONE);
        endpointDetailsTableLayoutShown = false;
      }

      tryShow();
    }
  }

  /**
   * Linear scan for the item with the earliest date, which requires non-null items with non-null
   * dates. Because before is strict, ties keep the earlier item in list order. An empty or null
   * list gives null.
   */
  public HsOpenHouseItem getEarliestOpenHouseItem(List<HsOpenHouseItem> openHouses) {
    HsOpenHouseItem openHouseResult;
    if (openHouses == null || openHouses.size() == 0) {
      openHouseResult = null;
    } else {
      openHouseResult = openHouses.get(0);
      for (HsOpenHouseItem currentOpenHouse : openHouses) {
        if (currentOpenHouse.getDate().before(openHouseResult.getDate())) {
          openHouseResult = currentOpenHouse;
        }
      }
    }
    return openHouseResult;
  }

  public void setDisplayOpenHouseViews(boolean displayOpenHouseViews) {

    if (displayOpenHouseViews) {
      // While open house is shown, the cutoff background is paired with the visible open-house
      // container; otherwise the plain background is used.
      endpointSummaryViewGroupSummaryContainer.setBackgroundResource(R.drawable.bg_cell_white_cutoff);
      endpointSummaryViewGroupOpenHouseContainer.setVisibility(VISIBLE);
      openHouseShown = true;
    } else {
      endpointSummaryViewGroupSummaryContainer.setBackgroundResource(R.drawable.bg_cell_white);
      endpointSummaryViewGroupOpenHouseContainer.setVisibility(GONE);
      openHouseShown = false;
    }
    // Restores the saved padding that the new background may have replaced.
    endpointSummaryViewGroupSummaryContainer.setPadding(paddingLeft, paddingTop, paddingRight,
        paddingBottom);
    tryShow();
  }

  private boolean addRow(LayoutInflater inflater, WearPropertyInfo propertyInfo, int labelResId) {
    boolean added = false;
    String value = getValue(propertyInfo, labelResId);
    // A null value means the model lacks this detail, so no row is inflated.
    if (value != null) {
      View endpointDetailsRow =
          inflater.inflate(R.layout.endpoint_summary_row, endpointDetailsTableLayout, false);

      TextView detailsLabel =
          (TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewLabel);
      detailsLabel.setText(labelResId);

      TextView detailsValue =
          (TextView) endpointDetailsRow.findViewById(R.id.endpointDetailsRowTextViewValue);
      detailsValue.setText(value);

      RelativeLayout.LayoutParams params =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

      // Short pairs sit side by side and long ones wrap. If the value and label together reach 17
      // characters or more, for example a 6-character label with an 11-character value, the value
      // goes below the label; 16 or fewer keep it to the right.
      if (value.length() + getContext().getResources().getString(labelResId).length() >= 17) {
        params.addRule(RelativeLayout.BELOW, R.id.endpointDetailsRowTextViewLabel);
        detailsValue.setLayoutParams(params);
      } else {
        params.addRule(RelativeLayout.RIGHT_OF, R.id.endpointDetailsRowTextViewLabel);
        detailsValue.setLayoutParams(params);
      }

      endpointDetailsTableLayout.addView(endpointDetailsRow);
      // Tracked so that the next setHasSummaryDetails call can remove it.
      rows.add(endpointDetailsRow);
      added = true;
    }
    return added;
  }

  /**
   * Maps a label resource to the matching getter on the model; WearPropertyInfo is passed in here,
   * so it is a HasSummaryDetails. A label with no case returns null and so gets no row.
   */
  private String getValue(HasSummaryDetails model, int labelStringRes) {
    String value = null;
    switch (labelStringRes) {
      case R.string.ep_detail_lbl_acres: {
        value = model.getLotSize();
        break;
      }
      case R.string.ep_detail_lbl_air_conditioning: {
        value = model.getAirConditioning();
        break;
      }
      case R.string.ep_detail_lbl_avg_price_per_sqft: {
        value = model.getAvgPricePerSqft();
        break;
      }
      case R.string.ep_detail_lbl_avg_rent: {
        value = model.getAvgRent();
        break;
      }
      case R.string.ep_detail_lbl_avg_sqft: {
        value = model.getAvgSqft();
        break;
      }
      case R.string.ep_detail_lbl_avg_val: {
        value = model.getAvgValue();
        break;
      }
      case R.string.ep_detail_lbl_basement: {
        value = model.getBasement();
        break;
      }
      case R.string.ep_detail_lbl_baths: {
        value = model.getBaths();
        break;
      }
      case R.string.ep_detail_lbl_bedrooms: {
        value = model.getBedrooms();
        break;
      }
      case R.string.ep_detail_lbl_construction: {
        value = model.getConstruction();
        break;
      }
      case R.string.ep_detail_lbl_elevator: {
        value = model.getElevator();
        break;
      }
      case R.string.ep_detail_lbl_exterior: {
        value = model.getExterior();
        break;
      }
      case R.string.ep_detail_lbl_fireplaces: {
        value = model.getFireplaces();
        break;
      }
      case R.string.ep_detail_lbl_foundation: {
        value = model.getFoundation();
        break;
      }
      case R.string.ep_detail_lbl_heating: {
        value = model.getHeating();
        break;
      }
      case R.string.ep_detail_lbl_mls: {
        value = model.getMls();
        break;
      }
      case R.string.ep_detail_lbl_model: {
        value = model.getModel();
        break;
      }
      case R.string.ep_detail_lbl_ownership: {
        value = model.getOwnership();
        break;
      }
      case R.string.ep_detail_lbl_parking_spaces: {
        value = model.getParkingSpaces();
        break;
      }
      case R.string.ep_detail_lbl_parking_type: {
        value = model.getParkingType();
        break;
      }
      case R.string.ep_detail_lbl_pool: {
        value = model.getPool();
        break;
      }
      case R.string.ep_detail_lbl_property: {
        value = model.getProperty();
        break;
      }
      case R.string.ep_detail_lbl_roof: {
        value = model.getRoof();
        break;
      }
      case R.string.ep_detail_lbl_rooms: {
        value = model.getRooms();
        break;
      }
      case R.string.ep_detail_lbl_selling_broker: {
        value = model.getSellingBroker();
        break;
      }
      case R.string.ep_detail_lbl_sqft: {
        value = model.getSqFt();
        break;
      }
      case R.string.ep_detail_lbl_stories: {
        value = model.getStories();
        break;
      }
      case R.string.ep_detail_lbl_style: {
        value = model.getStyle();
        break;
      }
      case R.string.ep_detail_lbl_subdivision: {
        value = model.getSubdivision();
        break;
      }
      case R.string.ep_detail_lbl_tax: {
        value = model.getTax();
        break;
      }
      case R.string.ep_detail_lbl_type: {
        value = model.getType();
        break;
      }
      case R.string.ep_detail_lbl_units: {
        // Units is the one numeric field: a null count stays null, and any other count becomes its
        // decimal string.
        Integer unitsCount = model.getUnitsCount();
        if (unitsCount != null) {
          value = String.valueOf(unitsCount);
        }
        break;
      }
      case R.string.ep_detail_lbl_walk_score: {
        value = model.getWalkscore();
        break;
      }
      case R.string.ep_detail_lbl_yr_built: {
        value = model.getYearBuilt();
        break;
      }
      case R.string.ep_detail_lbl_yr_renovated: {
        value = model.getYearRenovated();
        break;
      }
    }
    return value;
  }
}
