/*
 * A header view for an endpoint screen. After inflation it looks up its child views and attaches
 * one click listener to both itself and the photo-count badge. Each setModel call fills in the
 * address text, the two status boxes, the price and the photo badge from the model interfaces,
 * then fades the contents in. The listener reads the media that setModel last stored, so a gallery
 * request can only fire after setModel has received media with enough images. onFinishInflate must
 * run before setModel or the getters, because all view fields stay null until then.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.lib.model.ModelUtil;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasMedia;

import java.util.Set;

public class ViewEndpointHeader extends RelativeLayout
{
    /**
     * One threshold serves two purposes: it decides whether the photo badge is shown and whether a
     * click asks for the gallery. With 1 image neither happens; with 2 both can.
     */
    private final static int MIN_NUM_IMAGES_FOR_IMAGES_BADGE_OR_GALLERY = 2;

    // The image
    private HsImageView viewEndpointImageViewLarge;

    // The 2 status boxes
    private TextView statusView1;
    private TextView statusView2;

    // The price
    private TextView priceView;

    // The number of images badge
    private HsImageView endpointHeaderHsImageViewNumImagesBackground;
    private TextView endpointHeaderTextViewNumImages;
    private TextView endpointHeaderTextViewNumImagesPhotoString;
    private View endpointHeaderViewGroupNumImages;

    // The address text
    private TextView endpointHeaderTextViewAddress;

    // The scroll indicator
    private View scrollIndicator;

    // The header information contents
    private View headerContents;

    /**
     * The media from the most recent setModel call, read at click time by the listener. It stays
     * null until setModel is called or when null media is passed.
     */
    private HasMedia mHasMedia;

    /**
     * Callback fired when the user taps the header or the badge and the stored media has at least
     * two images.
     */
    public interface OnGalleryRequestedListener
    {
        public void onGalleryRequested();
    }

    private OnGalleryRequestedListener mOnGalleryRequestedListener;

    public ViewEndpointHeader(Context context)
    {
        super(context);
    }

    public ViewEndpointHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ViewEndpointHeader(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        // The inflated layout must contain every id looked up here. The badge group in particular
        // is used directly below when its click listener is set.
        viewEndpointImageViewLarge = (HsImageView) findViewById(R.id.fragmentEndpointImageViewLarge);

        // The 2 status boxes
        statusView1 = (TextView) findViewById( R.id.header_state_1 );
        statusView2 = (TextView) findViewById( R.id.header_state_2 );

        // The price
        priceView = (TextView) findViewById( R.id.header_details_price );

        // The number of images badge
        endpointHeaderHsImageViewNumImagesBackground = (HsImageView) findViewById(R.id.endpointHeaderHsImageViewNumImagesBackground);
        endpointHeaderTextViewNumImages = (TextView) findViewById(R.id.endpointHeaderTextViewNumImages);
        endpointHeaderTextViewNumImagesPhotoString = (TextView) findViewById(R.id.endpointHeaderTextViewNumImagesPhotoString);
        endpointHeaderViewGroupNumImages = findViewById(R.id.endpointHeaderViewGroupNumImages);

        // The address text
        endpointHeaderTextViewAddress = (TextView) findViewById(R.id.endpointHeaderTextViewAddress);

        scrollIndicator = findViewById(R.id.scroll_arrow);

        headerContents = findViewById(R.id.header_contents);

        // The conditions are checked at click time, not at setup. A listener registered after
        // inflation therefore still works, and taps on media with fewer than two images are
        // ignored.
        OnClickListener onClickListener = new OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                if (mOnGalleryRequestedListener != null && null != mHasMedia && mHasMedia.numberOfImages() >= MIN_NUM_IMAGES_FOR_IMAGES_BADGE_OR_GALLERY)
                {
                    mOnGalleryRequestedListener.onGalleryRequested();
                }
            }
        };
        this.setOnClickListener(onClickListener);
        endpointHeaderViewGroupNumImages.setOnClickListener(onClickListener);
    }

    /**
     * Exposed so callers can load the large image themselves; nothing in this view sets its
     * content.
     */
    public HsImageView getViewEndpointImageViewLarge()
    {
        return viewEndpointImageViewLarge;
    }

    public void setOnGalleryRequestedListener(OnGalleryRequestedListener onGalleryRequestedListener)
    {
        mOnGalleryRequestedListener = onGalleryRequestedListener;
    }

    /**
     * Passes a null multiCount, so the single-family branch shows the generic multiple-units text
     * instead of a count.
     */
    public void setModel(HasAddressHeaderInfo addressHeaderInfo, HasListingHeaderInfo listingHeaderInfo, HasMedia hasMedia, Boolean isSingleFamily)
    {
        setModel( addressHeaderInfo, listingHeaderInfo, hasMedia, isSingleFamily, null);
    }

    /**
     * The API annotation covers setAlpha and animate, which run only behind the SDK check at the
     * end of this method.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void setModel(HasAddressHeaderInfo addressHeaderInfo, HasListingHeaderInfo listingHeaderInfo, HasMedia hasMedia, Boolean isSingleFamily, Integer multiCount)
    {
        // The contents are hidden first so that each bind, including a rebind, ends with the
        // fade-in from a hidden state.
        headerContents.setVisibility(View.INVISIBLE);

        mHasMedia = hasMedia;

        // Set the address header info
        if (null != addressHeaderInfo)
        {
            String title = addressHeaderInfo.getHeaderTitleString();
            Spanned subTitle = addressHeaderInfo.getHeaderSubtitleString();
            if (title != null)
            {
                if (subTitle != null)
                {
                    // Only add the subTitle if it's not already containing the title.
                    if (!subTitle.toString().contains(title))
                    {
                        //Add an extra carriage return to make the line wrapping look pretty
                        title += "\n" + subTitle;
                    }
                    else
                    {
                    	//Drop the title and the two characters after it from the subTitle
                        String sub = subTitle.toString();
                        // Example: title "12 Main St" (10 chars) inside "12 Main St, Springfield"
                        // gives start 0 and end 12. The rest is "Springfield", so the title
                        // becomes "12 Main St\nSpringfield". Math.min keeps end in range when the
                        // title sits at the end: "Near 12 Main St" gives end min(17,15) = 15 and
                        // rest "Near ". An empty rest leaves the title alone.
                        int start = sub.indexOf(title);
                        int end = Math.min(start + title.length() + 2, sub.length());
                        String rest = sub.substring(0, start) + sub.substring(end);
                        if (rest.length() > 0)
                        {
                            title += "\n" + rest;
                        }
                    }
                }
                endpointHeaderTextViewAddress.setText(title);
                endpointHeaderTextViewAddress.setVisibility(VISIBLE);
            }
            else
            {
                endpointHeaderTextViewAddress.setVisibility(GONE);
            }
        }

        // Set the listing header info
        if (isSingleFamily)
        {
            statusView1.setVisibility(GONE);
            statusView2.setVisibility(GONE);

            // Show the units count in place of the price
            String priceText;

            if (null != multiCount)
            {
                // multiCount is passed as the format argument of the units string.
                priceText = getResources().getString(R.string.blankUnits, multiCount);
            }
            else
            {
                priceText = getResources().getString(R.string.multipleUnits);
            }
            priceView.setText(priceText);
        }
        else if (null != listingHeaderInfo)
        {
            // Index 0 holds a string resource id and index 1 a color resource id. Either can be
            // INVALID_RESOURCE_ID.
            int listingStatuses[] = ModelUtil.getStatusStringAndColorFromStatus(listingHeaderInfo.getSListingStatus());
            Set<SpecialFeature> specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(listingHeaderInfo.getSpecialFeature());

            if (listingStatuses[0] == ModelUtil.INVALID_RESOURCE_ID)
            {
                statusView1.setVisibility(GONE);
            }
            else
            {
                statusView1.setText(getResources().getString(listingStatuses[0]));
                statusView1.setVisibility(VISIBLE);
                if (listingStatuses[1] != ModelUtil.INVALID_RESOURCE_ID)
                {
                    // The background is replaced only when a valid color exists; otherwise the box
                    // keeps its earlier background.
                    statusView1.setBackgroundColor(getContext().getResources().getColor(listingStatuses[1]));
                }
            }

            // Whether box 2 is hidden is decided from the raw feature integer, but its content
            // comes from iterating the feature set.
            if ( ModelUtil.getStatusStringAndColorFromSpecialFeature( listingHeaderInfo.getSpecialFeature() )[0] == ModelUtil.INVALID_RESOURCE_ID)
            {
                statusView2.setVisibility(GONE);
            }
            else
            {
                // Each displayable feature overwrites a box, so with several non-COMING_SOON
                // features the last one in iteration order ends up in box 2. COMING_SOON replaces
                // the listing status already written to box 1.
                for (SpecialFeature specialFeature : specialFeatures)
                {
                    // Features that have neither a string nor a color resource are skipped and
                    // change neither box.
                    if (specialFeature.getStringResId() == ModelUtil.INVALID_RESOURCE_ID && specialFeature.getColorResId() == ModelUtil.INVALID_RESOURCE_ID)
                    {
                        continue;
                    }

                    // If the COMING_SOON special feature also exists, we show it on the left instead of the right.
                    if( specialFeature == SpecialFeature.COMING_SOON )
                    {
                        statusView1.setText(getResources().getString(specialFeature.getStringResId()));
                        statusView1.setBackgroundColor(getResources().getColor(specialFeature.getColorResId()));
                        statusView1.setVisibility(VISIBLE);
                    }
                    else
                    {
                        statusView2.setText(getResources().getString(specialFeature.getStringResId()));
                        statusView2.setBackgroundColor(getResources().getColor(specialFeature.getColorResId()));
                        statusView2.setVisibility(VISIBLE);
                    }
                }
            }

            if (listingHeaderInfo.getPrice() != null)
            {
                priceView.setText(listingHeaderInfo.getPrice());
            }
            else
            {
                // Clearing the text keeps a price from an earlier bind from staying on screen.
                priceView.setText("");
            }
        }

        // With null media the badge keeps its previous visibility.
        if (null != hasMedia)
        {
            final int totalNum = hasMedia.numberOfImages();


            if (totalNum >= MIN_NUM_IMAGES_FOR_IMAGES_BADGE_OR_GALLERY)
            {
                endpointHeaderTextViewNumImagesPhotoString.setText(R.string.photosInCaps);
                endpointHeaderTextViewNumImages.setText(Integer.toString(totalNum));
                endpointHeaderViewGroupNumImages.setVisibility(View.VISIBLE);

                // Load the badge background only if it's a listing.
                if (null != listingHeaderInfo)
                {
                    final String headerUrl = listingHeaderInfo.getImageUrl(UrlBuilder.ImageSize.SMALL);
                    // A null URL leaves the badge background as it was.
                    if( headerUrl != null)
                    {
                        endpointHeaderHsImageViewNumImagesBackground.setImageUrl(headerUrl, HsImageView.DefaultImage.SNAP);
                    }
                }
                else
                {
                    endpointHeaderViewGroupNumImages.setVisibility(View.GONE);
                }
            }
            else
            {
                endpointHeaderViewGroupNumImages.setVisibility(View.GONE);
            }
        }

        // If we are on a high enough version of android, fade in the header contents
        if (Build.VERSION.SDK_INT > 12)
        {
            headerContents.setAlpha(0);
            headerContents.setVisibility(View.VISIBLE);
            headerContents.animate().alpha(1).setDuration(600);
        }
        else
        {
            // Older versions show the contents at once without a fade.
            headerContents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handed to callers to control; this view only looks it up and never changes it.
     */
    public View getScrollIndicator()
    {
        return scrollIndicator;
    }
}
