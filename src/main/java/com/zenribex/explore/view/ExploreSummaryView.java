/*
 * Renders the header over the explore map: a summary of the search criteria and a legend counting
 * the listings shown by status, each count led by an inline colored marker image. Setting or
 * refreshing ExploreUiData runs the summary step first and the legend step second, so the legend
 * step can replace the summary text and hide itself. The legend step sorts listings into six
 * status buckets held in fields, then builds a spannable string from the buckets that are not
 * empty. The marker and tag bitmaps are built once in init, sized from half of a 24dp dimension.
 */
package com.zenribex.explore.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.view.CenteredImageSpan;
import com.zenribex.explore.model.ExploreUiData;
import com.zenribex.snap.api.model.HsPropertyAddressCluster;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExploreSummaryView extends LinearLayout {

    /**
     * Status buckets refilled by populatePropertiesLists on each legend refresh; their sizes
     * become the legend counts.
     */
    List<HsPropertyAddressItem> forSaleProperties;
    List<HsPropertyAddressItem> openHouseProperties;
    List<HsPropertyAddressItem> soldProperties;
    List<HsPropertyAddressItem> contractProperties;
    List<HsPropertyAddressItem> comingSoonProperties;
    List<HsPropertyAddressItem> estimatedProperties;
    /**
     * Set by injection at the start of init; the summary text and the default-search checks read
     * it.
     */
    @Inject
    UserManager userManager;
    private TextView searchCriteriaSummaryText;
    private TextView legendText;
    private ExploreUiData exploreUiData;
    /**
     * Round markers drawn in code; the tag bitmaps below are decoded from drawables. All are
     * created once in init and reused by every legend rebuild.
     */
    Bitmap blueIcon;
    Bitmap greenIcon;
    Bitmap redIcon;
    Bitmap orangeIcon;
    Bitmap yellowIcon;
    Bitmap greenTag;
    Bitmap redTag;
    Bitmap orangeTag;
    Bitmap yellowTag;
    Bitmap blueTag;
    /**
     * After init this holds half of the 24dp dimension in pixels, not 24dp; both bitmap helpers
     * size their output from it, so it must be set before they run.
     */
    int dp24 = 0;

    public ExploreSummaryView(Context context) {
        super(context);
        init();
    }


    public ExploreSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExploreSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExploreSummaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Injection comes first so userManager is ready, inflation comes before the findViewById
     * lookups, and dp24 is set before any bitmap is built.
     */
    private void init() {
        ((ZenriBexApplication) getContext().getApplicationContext())
                .getComponent()
                .inject(this);

        // common view
        inflate(getContext(), R.layout.explore_summary_view, this);

        searchCriteriaSummaryText = (TextView) findViewById(R.id.summaryText);
        legendText = (TextView) findViewById(R.id.legendText);
        forSaleProperties = new ArrayList<>();
        openHouseProperties = new ArrayList<>();
        soldProperties = new ArrayList<>();
        contractProperties = new ArrayList<>();
        comingSoonProperties = new ArrayList<>();
        estimatedProperties = new ArrayList<>();

        // Legend marker size: half of 24dp
        dp24 = (int) getResources().getDimension(com.zenribex.shared_res.R.dimen.dprTwentyFour);
        // On a screen where 24dp is 48 px, this leaves 24 px.
        dp24 = dp24 / 2;

        greenIcon = getBitmapForProperty(
                com.zenribex.shared_res.R.color.marker_green,
                com.zenribex.shared_res.R.color.marker_green_border);
        redIcon = getBitmapForProperty(
                com.zenribex.shared_res.R.color.marker_red,
                com.zenribex.shared_res.R.color.marker_red_border);
        yellowIcon = getBitmapForProperty(
                com.zenribex.shared_res.R.color.marker_yellow,
                com.zenribex.shared_res.R.color.marker_yellow_border);
        orangeIcon = getBitmapForProperty(
                com.zenribex.shared_res.R.color.marker_orange,
                com.zenribex.shared_res.R.color.marker_orange_border);
        blueIcon = getBitmapForProperty(
                com.zenribex.shared_res.R.color.marker_blue,
                com.zenribex.shared_res.R.color.marker_blue_border);

        greenTag = getBitmapForDrawable(
                com.zenribex.shared_res.R.drawable.map_icon_price_tag_46_green);
        redTag = getBitmapForDrawable(
                com.zenribex.shared_res.R.drawable.map_icon_price_tag_46_red);
        orangeTag = getBitmapForDrawable(
                com.zenribex.shared_res.R.drawable.map_icon_price_tag_46_orange);
        yellowTag = getBitmapForDrawable(
                com.zenribex.shared_res.R.drawable.map_icon_price_tag_46_yellow);
        blueTag = getBitmapForDrawable(
                com.zenribex.shared_res.R.drawable.map_icon_price_tag_46_blue);
    }

    public void setExploreUiData(ExploreUiData exploreUiData) {
        this.exploreUiData = exploreUiData;
        setSearchCriteriaSummaryText();
        setLegendText();
    }

    /**
     * Re-renders both texts from the ExploreUiData already held, without replacing it.
     */
    public void resetWithData() {
        setSearchCriteriaSummaryText();
        setLegendText();
    }

    /**
     * Sets the summary directly; the next setExploreUiData or resetWithData call overwrites it.
     */
    public void setSearchCriteriaSummaryText(String text) {
        searchCriteriaSummaryText.setText(text);
    }

    /**
     * With no data the summary is cleared but stays visible.
     */
    private void setSearchCriteriaSummaryText() {
        if (exploreUiData == null) {
            searchCriteriaSummaryText.setText("");
            searchCriteriaSummaryText.setVisibility(VISIBLE);
        } else {
            searchCriteriaSummaryText.setText(exploreUiData.getSearchCriteria().getSummaryString(userManager));
            searchCriteriaSummaryText.setVisibility(VISIBLE);
        }
    }

    /**
     * The legend stays visible only with data, no clusters, at least one listing, and a summary
     * whose first line is not ellipsized.
     */
    private void setLegendText() {
        if (exploreUiData == null) {
            legendText.setVisibility(GONE);
            return;
        } else {
            legendText.setVisibility(VISIBLE);
        }

        // Check to see if view is necessary.
        boolean isTagMode = false;
        List<HsPropertyAddressCluster> clusters = exploreUiData.getClusters();
        List<HsPropertyAddressItem> properties = exploreUiData.getListings();
        // Any cluster on screen hides the legend and leaves the summary as the previous step set
        // it.
        if (clusters != null && clusters.size() != 0) {
            legendText.setVisibility(GONE);
            return;
        }
        // No clusters shown
        if (properties == null || properties.size() == 0) {
            // No listings switches to tag mode: the legend stays hidden, and the summary is
            // replaced by a fixed hint at zoom 18 or above, or below that when the criteria are
            // the default.
            isTagMode = true;
            legendText.setVisibility(GONE);
            if (exploreUiData.getZoomInt() >= 18) {
                searchCriteriaSummaryText.setText("Viewing All Homes");
            } else if (exploreUiData.getSearchCriteria().isDefault(userManager)) {
                searchCriteriaSummaryText.setText("Zoom in to see homes");
            }
        } else {
            isTagMode = false;
        }
        boolean isDefaultSearch = exploreUiData.getSearchCriteria().isDefault(userManager);
        boolean isLease = exploreUiData.getSearchCriteria().isRental();
        // In tag mode the buckets are only cleared, so the legend built below has no entries.
        if (!isTagMode) {
            populatePropertiesLists(properties);
        } else {
            populatePropertiesLists(null);
        }
        // Each entry is an "x" placeholder that a CenteredImageSpan draws as the marker, then the
        // count, then a status word for default searches only; rental searches use different
        // words.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!forSaleProperties.isEmpty()) {
            builder.append("x ");
            CenteredImageSpan ims;
            if (isTagMode) {
                ims = new CenteredImageSpan(getContext(), greenTag);
            } else {
                ims = new CenteredImageSpan(getContext(), greenIcon);
            }
            builder.append(String.valueOf(forSaleProperties.size()));
            // The first entry, when present, starts at index 0, so its placeholder is the first
            // character.
            builder.setSpan(ims, 0, 1, 0);
            if (isDefaultSearch && !isTagMode) {
                builder.append(isLease ? " For Rent" : " For Sale");
            }
        }
        if (!openHouseProperties.isEmpty()) {
            builder.append(" x ");
            String number = String.valueOf(openHouseProperties.size());
            builder.append(number);
            CenteredImageSpan ims;
            if (isTagMode) {
                // Open houses share the green marker with plain for-sale listings and are told
                // apart only by their label.
                ims = new CenteredImageSpan(getContext(), greenTag);
            } else {
                ims = new CenteredImageSpan(getContext(), greenIcon);
            }
            // The offsets count back from the end, past the digits and a space, to the x. With "x
            // 5" already built and 3 open houses, the text is "x 5 x 3", length 7, so the span
            // covers index 4 to 5.
            builder.setSpan(ims, builder.length() - number.length() - 2, builder.length() - number.length() - 1, 0);
            if (isDefaultSearch && !isTagMode) {
                builder.append(" Open");
            }
        }
        if (!comingSoonProperties.isEmpty()) {
            builder.append(" x ");
            String number = String.valueOf(comingSoonProperties.size());
            builder.append(number);
            CenteredImageSpan ims;
            if (isTagMode) {
                ims = new CenteredImageSpan(getContext(), yellowTag);
            } else {
                ims = new CenteredImageSpan(getContext(), yellowIcon);
            }
            builder.setSpan(ims, builder.length() - number.length() - 2, builder.length() - number.length() - 1, 0);
            if (isDefaultSearch && !isTagMode) {
                builder.append(" Upcoming");
            }
        }
        if (!contractProperties.isEmpty()) {
            builder.append(" x ");
            String number = String.valueOf(contractProperties.size());
            builder.append(number);
            CenteredImageSpan ims;
            if (isTagMode) {
                ims = new CenteredImageSpan(getContext(), orangeTag);
            } else {
                ims = new CenteredImageSpan(getContext(), orangeIcon);
            }
            builder.setSpan(ims, builder.length() - number.length() - 2, builder.length() - number.length() - 1, 0);
            if (isDefaultSearch && !isTagMode) {
                builder.append(isLease ? " Pending" : " Contract");
            }
        }
        if (!soldProperties.isEmpty()) {
            builder.append(" x ");
            String number = String.valueOf(soldProperties.size());
            builder.append(number);
            CenteredImageSpan ims;
            if (isTagMode) {
                ims = new CenteredImageSpan(getContext(), redTag);
            } else {
                ims = new CenteredImageSpan(getContext(), redIcon);
            }
            builder.setSpan(ims, builder.length() - number.length() - 2, builder.length() - number.length() - 1, 0);
            if (isDefaultSearch && !isTagMode) {
                builder.append(isLease ? " Rented" : " Sold");
            }
        }
        // Listings with no recognized status get the blue marker and never a label.
        if (!estimatedProperties.isEmpty()) {
            builder.append(" x ");
            String number = String.valueOf(estimatedProperties.size());
            builder.append(number);
            CenteredImageSpan ims;
            if (isTagMode) {
                ims = new CenteredImageSpan(getContext(), blueTag);
            } else {
                ims = new CenteredImageSpan(getContext(), blueIcon);
            }
            builder.setSpan(ims, builder.length() - number.length() - 2, builder.length() - number.length() - 1, 0);
        }
        legendText.setText(builder);
        legendText.setVisibility(isTagMode ? GONE : VISIBLE);
        // Check if text was ellipsized
        int ellipsisCount = 0;
        // Layout is null until the summary has been laid out; then no ellipsis is detected and the
        // legend keeps the visibility set above.
        if (searchCriteriaSummaryText.getLayout() != null) {
            ellipsisCount = searchCriteriaSummaryText.getLayout().getEllipsisCount(0);
        }
        if (ellipsisCount != 0) {
            legendText.setVisibility(GONE);
        }
    }

    /**
     * Decodes a drawable and rescales it to dp24 pixels high, keeping the aspect ratio; a 30x60
     * image with dp24 of 24 becomes 12 wide. Filtering is off, so scaling takes nearest pixels.
     */
    private Bitmap getBitmapForDrawable(int res) {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), res);
        float aspectRatio = (float) icon.getWidth() / (float) icon.getHeight();
        int width = (int) (dp24 * aspectRatio);
        icon = Bitmap.createScaledBitmap(icon, width, dp24, false);
        return icon;
    }

    /**
     * Draws on a transparent dp24-square bitmap: an antialiased oval filled with the inside color,
     * then the same oval stroked 4 px wide in the outline color, so the border sits on top of the
     * fill.
     */
    private Bitmap getBitmapForProperty(int insideColorResource, int outlineColorResource) {
        int padding = (int) (dp24 - (dp24 * .1));
        Bitmap icon = Bitmap.createBitmap(
                dp24,
                dp24,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(icon);

        Paint paint = new Paint();
        Rect rect = new Rect(padding, padding, dp24 - padding, dp24 - padding);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), insideColorResource));

        canvas.drawOval(rectF, paint);

        paint.setStyle(Paint.Style.STROKE);
        // Change Marker Color outline here.
        paint.setColor(ContextCompat.getColor(getContext(), outlineColorResource));
        paint.setStrokeWidth(4);
        canvas.drawOval(rectF, paint);

        return icon;
    }

    /**
     * Clears every bucket first so repeated refreshes do not pile up; a null list leaves them all
     * empty, and null items are skipped.
     */
    private void populatePropertiesLists(List<HsPropertyAddressItem> properties) {
        forSaleProperties.clear();
        comingSoonProperties.clear();
        openHouseProperties.clear();
        contractProperties.clear();
        soldProperties.clear();
        estimatedProperties.clear();

        if (properties == null) {return;}
        for (int i = 0; i < properties.size(); i++) {
            HsPropertyAddressItem property = properties.get(i);
            if (property != null) {
                PropertyAddressItemDelegate delegate = property.delegate();
                // Active listings are split by special-feature bit flags: an open-house or
                // broker-open bit wins over coming-soon, and active listings with neither count as
                // for sale.
                if (delegate.getSListingStatus() == SListingStatus.ACTIVE.getStatusCode()) {
                    if ((delegate.getSpecialFeature() & SpecialFeature.OPEN_HOUSE.getStatusCode()) != 0
                        || (delegate.getSpecialFeature() & SpecialFeature.BROKER_OPEN.getStatusCode()) != 0) {
                        openHouseProperties.add(property);
                    } else if ((delegate.getSpecialFeature() & SpecialFeature.COMING_SOON.getStatusCode()) != 0 ){
                        comingSoonProperties.add(property);
                    } else {
                        forSaleProperties.add(property);
                    }
                } else if (delegate.getSListingStatus() == SListingStatus.CLOSED.getStatusCode()) {
                    soldProperties.add(property);
                } else if (delegate.getSListingStatus() == SListingStatus.CONTRACT.getStatusCode()) {
                    contractProperties.add(property);
                } else {
                    // Any status other than active, closed or contract goes to the estimated
                    // bucket.
                    estimatedProperties.add(property);
                }
            }
        }
    }
}
