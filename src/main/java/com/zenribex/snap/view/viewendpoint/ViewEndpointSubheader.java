package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasBasicPropertyDetails;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * View for loading in useful information into a single subheader section in a View Property Page
 */

public class ViewEndpointSubheader extends LinearLayout {

  /**
   * Built on the first setModel; holds the four label/value pairs in layout order.
   */
  List<SummaryViewSet> summaryViewSetList;

  public ViewEndpointSubheader(Context context) {
    this(context, null);
  }

  public ViewEndpointSubheader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ViewEndpointSubheader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Must run before the pairs are looked up, since they are found in this inflated content.
    inflate(getContext(), R.layout.endpoint_subheader, this);
  }

  /**
   * Resolve the appropriate value for each data field, bind the results to the summary views via
   * {@link ViewEndpointSubheader#setData(List)} and hide this view if nothing was set.
   * @param hasListingDetails
   * @param propertyAddressItem
   * @param numUnitsValue   The number of units, or null if unknown
   */
  public void setModel(HasBasicPropertyDetails hasListingDetails, PropertyAddressItemDelegate propertyAddressItem, Integer numUnitsValue) {
    guaranteeViewSetListBuilt();
    // Item order sets priority: only the first four non-null values get a pair, so with beds,
    // baths, lot and sqft all present, units and year built are not shown.
    boolean hasAtLeastOneField = setData(buildItems(hasListingDetails, propertyAddressItem, numUnitsValue));

    int visibilityToSet = hasAtLeastOneField ? View.VISIBLE : View.GONE;
    setVisibility(visibilityToSet);
  }

  /**
   * Binds the input list of SummaryData to the view, displaying only pairs with non-null values. If any values are set, this method will
   * return true, if all of the SummaryData entries contain null values, this method returns false.
   *
   * @param summaryData The SummaryData
   * @return True if at least one value is set, false if all are null.
   */
  private boolean setData(List<SummaryData> summaryData) {

    int viewCount = summaryViewSetList.size();
    int dataItemCount = summaryData.size();
    // An empty list leaves every pair as it was, and setModel then hides this view.
    if (dataItemCount == 0) {
      return false;
    }
    int viewIndex = 0;
    int dataIndex = 0;
    boolean hasAtLeastOneField = false;

    // The view index advances only when an item is used, so null values leave no gap: items A,
    // null, B fill pairs one and two.
    while (viewIndex < viewCount && dataIndex < dataItemCount) {
      SummaryData currentSummaryData = summaryData.get(dataIndex++);
      if (currentSummaryData != null && currentSummaryData.value != null) {
        SummaryViewSet currentView = summaryViewSetList.get(viewIndex++);
        currentView.label.setText(currentSummaryData.getFormattedLabel(getContext()));
        currentView.value.setText(currentSummaryData.value);
        currentView.setVisibility(View.VISIBLE);
        hasAtLeastOneField = true;
      }
    }

    // Pairs that received no item are hidden so earlier values do not remain on screen.
    while (viewIndex < viewCount) {
      summaryViewSetList.get(viewIndex++).setVisibility(View.GONE);
    }

    return hasAtLeastOneField;
  }

  /**
   * Builds the list of SummaryData to display in the View
   * @param hasListingDetails
   * @param numUnitsValue   The number of units, or null if unknown
   * @return The list of SummaryData to display in the view
   */
  private static List<SummaryData> buildItems(HasBasicPropertyDetails hasListingDetails, PropertyAddressItemDelegate propertyAddressItem, Integer numUnitsValue) {
    List<SummaryData> result = new ArrayList<>();
    // Show max 2 digits after the decimal so "3.3" remains "3.3" and "3.75" remains "3.75" and "3.666" turns into "3.67"
    NumberFormat twoDigitDecimalFormat = NumberFormat.getInstance();
    twoDigitDecimalFormat.setMaximumFractionDigits(2);

    // The listing's own string wins unless it is null or empty; the address item value is the
    // fallback.
    String bedsValue = hasListingDetails.getBedrooms();
    if (propertyAddressItem != null) {
      bedsValue = getNonEmptyValue(bedsValue, propertyAddressItem.getBeds());
    }

    String bathsValue = propertyAddressItem == null ? hasListingDetails.getBaths() : getNonEmptyValue(hasListingDetails.getBaths(), propertyAddressItem.getBaths());
    String lotSizeValue = propertyAddressItem == null ? hasListingDetails.getLotSize() : getNonEmptyValue(hasListingDetails.getLotSize(), propertyAddressItem.getLotSize());
    String sqftValue = propertyAddressItem == null ? hasListingDetails.getSqFt() : getNonEmptyValue(hasListingDetails.getSqFt(), propertyAddressItem.getSquareFeet());
    String yearBuiltValue = propertyAddressItem == null ? hasListingDetails.getYearBuilt() : getNonEmptyValue(hasListingDetails.getYearBuilt(), propertyAddressItem.getYearBuilt());

    // Only the exact string "0" is dropped; a Number fallback of 0.0 becomes "0.0" and is kept.
    if (bedsValue != null && !(bedsValue.equals("0"))) {
      result.add(new SummaryData(R.plurals.endpointLabelBeds, bedsValue));
    }

    if (bathsValue != null && !(bathsValue.equals("0"))) {
      result.add(new SummaryData(R.plurals.endpointLabelBaths, bathsValue));
    }

    // Lot sizes that do not parse as a double are logged and left out rather than shown raw.
    if (lotSizeValue != null && !lotSizeValue.isEmpty()) {
      try {
        result.add(new SummaryData(R.plurals.endpointLabelAcres, twoDigitDecimalFormat.format(Double.parseDouble(lotSizeValue))));
      } catch (NumberFormatException e) {
        Timber.d("Failed to parse lostSize of " + lotSizeValue + " as Double");
      }
    }

    if (sqftValue != null) {
      // Four or more characters without a comma get a grouping separator from the default locale,
      // e.g. "2400" becomes "2,400" in a US locale; "950" or "1,500" are shown as is. A value like
      // "2400.5" fails to parse and is dropped.
      if (sqftValue.length() >= 4 && !sqftValue.contains(",")) {
        try {
          result.add(new SummaryData(R.string.endpointLabelSqft, twoDigitDecimalFormat.format(Integer.parseInt(sqftValue))));
        } catch (NumberFormatException e) {
          Timber.d("Failed to parse sq ft of " + sqftValue + " as Integer");
        }
      } else {
        result.add(new SummaryData(R.string.endpointLabelSqft, sqftValue));
      }
    }

    if (numUnitsValue != null) {
      result.add(new SummaryData(R.string.endpointLabelUnits, numUnitsValue.toString()));
    }

    if (yearBuiltValue != null) {
      // Year built is the only item whose label comes before its value in getConcatenatedData.
      result.add(new SummaryData(R.string.endpointLabelYearBuilt, yearBuiltValue, true));
    }
    return result;
  }

  @Nullable
  private static String getNonEmptyValue(String valueFromListingDetails, Number valueFromPropertyAddressItemDelegate) {
    // A Number becomes its String.valueOf text, e.g. 3 gives "3" and 2.5 gives "2.5"; null stays
    // null.
    return getNonEmptyValue(valueFromListingDetails, valueFromPropertyAddressItemDelegate == null ? null : String.valueOf(valueFromPropertyAddressItemDelegate));
  }

  @Nullable
  private static String getNonEmptyValue(String valueFromListingDetails, String valueFromPropertyAddressItemDelegate) {
    if (valueFromListingDetails != null && !valueFromListingDetails.isEmpty()) {
      return valueFromListingDetails;
    }
    // The fallback is returned unchecked, so it may itself be null or empty.
    return valueFromPropertyAddressItemDelegate;
  }

  /**
   * If this.summaryViewSetList has not been set yet, then this method builds and sets it from the label / value views contained in the View.
   */
  private void guaranteeViewSetListBuilt() {
    if (summaryViewSetList == null) {
      summaryViewSetList = buildViewList(this);
    }
  }

  /**
   * Builds and returns all label / value pairs in the view, in the order
   * labelOne/valueOne, labelTwo/valueTwo, etc.
   *
   * @param parentView The ViewEndpointSubheader containing the labels and values.
   * @return All label / value pairs in the view.
   */
  private static List<SummaryViewSet> buildViewList(View parentView) {
    List<SummaryViewSet> result = new ArrayList<>(4);
    result.add(new SummaryViewSet(
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewLabelOne),
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewValueOne)));

    result.add(new SummaryViewSet(
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewLabelTwo),
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewValueTwo)));

    result.add(new SummaryViewSet(
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewLabelThree),
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewValueThree)));

    result.add(new SummaryViewSet(
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewLabelFour),
        (TextView) parentView.findViewById(R.id.endpointSummaryTextViewValueFour)));

    return result;
  }

  /**
   * Helper class for associating every label with a value TextView, allowing us to toggle the visibility of a label / value pair.
   */
  private static class SummaryViewSet {

    public TextView label;
    public TextView value;

    SummaryViewSet(TextView label, TextView value) {
      this.label = label;
      this.value = value;
    }

    public void setVisibility(int visibility) {
      // Label and value always change together, so a pair is never half shown.
      label.setVisibility(visibility);
      value.setVisibility(visibility);
    }
  }

  /**
   * Holds the information to be displayed in an endpoint subheader.
   */
  static public class SummaryData {

    int labelResId;
    public String value;
    private boolean prepend;

    public SummaryData(int labelResId, String value) {
      this(labelResId, value, false);
    }

    public SummaryData(int labelResId, String value, boolean prepend) {
      this.labelResId = labelResId;
      this.value = value;
      this.prepend = prepend;
    }

    /**
     * Returns the label for this SummaryData, formatted as plural if needed.
     * @param context Context
     * @return The label for this SummaryData.
     */
    public String getFormattedLabel(Context context) {
      String result = null;
      Resources resources = context.getResources();
      if (resources.getResourceTypeName(labelResId).equals("plurals")) {
        // Only the exact value "1" selects quantity 1; "1.0", "2" and the rest use quantity 0,
        // which in English selects the "other" form. value must be non-null; setData only calls
        // this for non-null values.
        int quantityCount = value.equals("1") ? 1 : 0;
        result = resources.getQuantityString(labelResId, quantityCount);
      } else {
        result = resources.getString(labelResId);
      }

      return result;
    }

    /**
     * Returns the label and value of this SummaryData, concatenated in order with a space between the label and value
     * @param context Context
     * @return The label of this SummaryData.
     */
    public String getConcatenatedData(Context context) {
      StringBuilder stringBuilder = new StringBuilder();
      if (prepend) {
        stringBuilder.append(getFormattedLabel(context));
        stringBuilder.append(" ");
        stringBuilder.append(value);
      } else {
        stringBuilder.append(value);
        stringBuilder.append(" ");
        stringBuilder.append(getFormattedLabel(context));
      }
      return stringBuilder.toString();
    }
  }

}
