/*
 * Shows a listing's summary details: a free-text remarks field plus label and value rows that the
 * base class builds from FIELD_ORDER. Unlike the address section, the rows are placed in and
 * cleared from the child layout li_detail_section rather than this view itself. getValue maps each
 * label string resource to a HasSummaryDetails getter.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.zenribex.R;
import com.zenribex.lib.model.HasSummaryDetails;
import com.zenribex.util.ViewUtil;

public class ListingDetailsSection extends AbstractTopDetailSection<HasSummaryDetails> {

  private static final String LOG_TAG = "ListingDetailsSection";

  /**
   * Static and shared by all instances; the array order is the row order, and each id needs a
   * matching case in getValue.
   */
  private static final int[] FIELD_ORDER = {
    R.string.ep_detail_lbl_bedrooms,
    R.string.ep_detail_lbl_baths,
    R.string.ep_detail_lbl_lot_size,
    R.string.ep_detail_lbl_sqft,
    R.string.ep_detail_lbl_yr_built,
    R.string.ep_detail_lbl_yr_renovated,
    R.string.ep_detail_lbl_stories,
    R.string.ep_detail_lbl_tax,
    R.string.ep_detail_lbl_style,
    R.string.ep_detail_lbl_type,
    R.string.ep_detail_lbl_mls,
    R.string.ep_detail_lbl_model,
    R.string.ep_detail_lbl_ownership,
    R.string.ep_detail_lbl_subdivision,
    R.string.ep_detail_lbl_walk_score
  };

  /**
   * For inflater construction.
   *
   * @param context
   */
  public ListingDetailsSection(Context context) {
    super(context);
  }

  /**
   * For inflater construction.
   *
   * @param context
   */
  public ListingDetailsSection(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * For inflater construction.
   *
   * @param context
   */
  @TargetApi(11)
  public ListingDetailsSection(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setModel(HasSummaryDetails model) {
      if (!ViewUtil.hideViewIfObjectNull(this, model)) {
          // Remarks are set before the rows. 0 is passed as the label id, and setFieldValue skips
          // a label lookup that returns null, so the remarks text is shown, or hidden with GONE
          // when null, on its own.
          AbstractDetailsSection.setFieldValue(this, 0, R.id.li_detail_val_remarks, model.getRemarks());
          super.setModel(model);
      }
  }

  /**
   * findViewById searches this view's tree, so the layout must contain li_detail_section for the
   * base setModel to have a section to reset and fill.
   */
  @Override
  protected RelativeLayout getDetailSection() {
      return (RelativeLayout) findViewById(R.id.li_detail_section);
  }

  @Override
  protected int[] getLabelResArray() {
    return FIELD_ORDER;
  }

  @Override
  public String getValue(HasSummaryDetails model, int labelStringRes) {
    final String value;
    switch (labelStringRes) {
      case (R.string.ep_detail_lbl_bedrooms):
        value = model.getBedrooms();
        break;

      case (R.string.ep_detail_lbl_baths):
        value = model.getBaths();
        break;

      case (R.string.ep_detail_lbl_lot_size):
        value = model.getLotSize();
        break;

      case (R.string.ep_detail_lbl_sqft):
        value = model.getSqFt();
        break;

      case (R.string.ep_detail_lbl_yr_built):
        value = model.getYearBuilt();
        break;
        
      case (R.string.ep_detail_lbl_subdivision):
        value = model.getSubdivision();
        break;
        
      case (R.string.ep_detail_lbl_yr_renovated):
        value = model.getYearRenovated();
        break;

      case (R.string.ep_detail_lbl_stories):
        value = model.getStories();
        break;

      case (R.string.ep_detail_lbl_tax):
        value = model.getTax();
        break;
        
      case (R.string.ep_detail_lbl_style):
        value = model.getStyle();
        break;
        
      case (R.string.ep_detail_lbl_type):
        value = model.getType();
        break;
        
      case (R.string.ep_detail_lbl_model):
        value = model.getModel();
        break;
        
      case (R.string.ep_detail_lbl_mls):
        value = model.getMls();
        break;
        
      case (R.string.ep_detail_lbl_walk_score):
        value = model.getWalkscore();
        break;
        
      case (R.string.ep_detail_lbl_ownership):
        value = model.getOwnership();
        break;
        
      // Unknown labels are logged and yield null. That hides the row unless debug UI is on, where
      // it shows "NULL" instead.
      default:
        Log.e(LOG_TAG, "Unknown label for: " + labelStringRes);
        value = null;
    }
    return value;
  }
  
}
