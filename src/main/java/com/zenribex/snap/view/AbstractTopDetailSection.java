package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.model.HasImage;
import com.zenribex.util.ViewUtil;

import java.util.List;

/**
 * Used to display the top section of the endpoint pages.
 * 
 * 
 * @param <T> Model type - drives value display in top section
 */
public abstract class AbstractTopDetailSection<T> extends RelativeLayout {

    /**
     * Marks the views that setModel adds, so resetView removes only those on the next call.
     */
    private static final Object REMOVE_ON_RESET_TAG = "remove_on_reset";

    /**
     * For inflater construction.
     * 
     * @param context
     */
    public AbstractTopDetailSection(Context context) {
        super(context);
    }

    /**
     * For inflater construction.
     * 
     * @param context
     */
    public AbstractTopDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public AbstractTopDetailSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Populate the fields of this top_detail view according to the specified model.
     * 
     * 
     * @param model contains the information displayed within this detail view.
     */
    public void setModel(T model) {
        if (!ViewUtil.hideViewIfObjectNull(this, model)) {
            RelativeLayout detailSection = getDetailSection();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final int[] fieldLabelRes = getLabelResArray();
            int currentFieldNum = 0; // fields that actually showed up on this
                                     // endpoint section.
            resetView(detailSection);
            // layout the view
            for (int fieldLabelRID : fieldLabelRes) {
                String value = getValue(model, fieldLabelRID);
                // In debug UI mode every field gets a row, even a null one, so missing data is
                // visible.
                if (DebugManager.debugUiEnabled(getContext()) || value != null) {
                    currentFieldNum++;
                    // place the label
                    TextView fieldLabel = (TextView) inflater.inflate(
                            R.layout.snap_view_endpoint_detail_lbl, detailSection, false);
                    fieldLabel.setText(fieldLabelRID);
                    fieldLabel.setTag(REMOVE_ON_RESET_TAG);
                    // Ids are the 1-based count of shown fields, so each row can anchor the next.
                    // For example, the third shown label gets id 3 and sits below label 2.
                    fieldLabel.setId(currentFieldNum);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fieldLabel
                            .getLayoutParams();
                    // The first label goes top-left. Later labels stack below the previous label
                    // and right-align with it, forming one label column.
                    if (currentFieldNum == 1) {
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else {
                        params.addRule(RelativeLayout.BELOW, currentFieldNum - 1);
                        params.addRule(RelativeLayout.ALIGN_RIGHT, currentFieldNum - 1);
                    }
                    detailSection.addView(fieldLabel);

                    // place the value
                    TextView valTV = (TextView) inflater.inflate(
                            R.layout.snap_view_endpoint_detail_val, detailSection, false);
                    // A null value only gets here in debug mode, where it is shown as a
                    // highlighted NULL.
                    if (value == null) {
                        value = "";
                        if (DebugManager.debugUiEnabled(getContext())) {
                            int textColor = getContext().getResources()
                                    .getColor(R.color.hs_ab_blue);
                            int bgColor = getContext().getResources().getColor(R.color.debug_bg);
                            valTV.setTextColor(textColor);
                            valTV.setBackgroundColor(bgColor);
                            value = "NULL";
                        }
                    }
                    valTV.setText(value);
                    valTV.setTag(REMOVE_ON_RESET_TAG);
                    params = (RelativeLayout.LayoutParams) valTV.getLayoutParams();
                    // The value sits to the right of its own label, on the same baseline.
                    params.addRule(RelativeLayout.ALIGN_BASELINE, currentFieldNum);
                    params.addRule(RelativeLayout.RIGHT_OF, currentFieldNum);
                    detailSection.addView(valTV);
                }
            }
        }
    }

    /**
     * Sometimes when this section is recycled we wish to reset it to a clear place. Here we search
     * for all view elements that were added to the layout with the tag REMOVE_ON_RESET_TAG and
     * remove them from the layout.
     * 
     * @param endpointSection the layout we will reset.
     */
    private void resetView(RelativeLayout endpointSection) {
        // Each lookup finds one tagged view, so keep removing until none is left.
        View result = endpointSection.findViewWithTag(REMOVE_ON_RESET_TAG);
        while (result != null) {
            endpointSection.removeView(result);
            result = endpointSection.findViewWithTag(REMOVE_ON_RESET_TAG);
        }
    }

    /**
     * Only one image is shown here at a time.
     * 
     * @param images list of HasImage objects. Only the first will be displayed.
     */
    protected void setImages(List<HasImage> images, UrlBuilder urlBuilder) {
        // Only the first image is shown; a null or empty list hides the image view.
        HsImageView hsi = (HsImageView) findViewById(R.id.ep_detail_img_snap);
        if (images != null && images.size() > 0) {
            hsi.setVisibility(View.VISIBLE);
            hsi.setHasImage(images.get(0), ImageSize.MEDIUM, HsImageView.DefaultImage.SNAP_SMALL, false);
        } else {
            hsi.setVisibility(View.GONE);
        }
    }

    /**
     * Return null to leave the field out (outside debug mode).
     */
    protected abstract String getValue(T model, int labelRID);

    /**
     * Label string resources in display order; each one is also the key passed to getValue.
     */
    protected abstract int[] getLabelResArray();

    /**
     * Subclasses may return a nested layout to hold the rows; by default they go into this view.
     */
    protected RelativeLayout getDetailSection() {
        return this;
    }
}
