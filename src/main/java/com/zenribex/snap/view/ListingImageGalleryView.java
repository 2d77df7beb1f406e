/*
 * Sizes a paged image gallery for a listing and binds it to the listing's media. The static
 * calculate methods turn dimension resources and the screen width into an image width and side
 * padding, cached in static fields shared by every instance. init, run from each constructor,
 * derives this instance's page margin from them. setModel then either hides the view or installs a
 * ListingImagePagerAdapter on the child pager and keeps the child indicator text in step with the
 * selected page. Both children are found by id, so the layout must contain them before setModel or
 * reset runs.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.SectionViewPager;
import com.zenribex.snap.adapter.ListingImagePagerAdapter;
import com.zenribex.snap.model.HasMedia;
import com.zenribex.util.LazyResourceLoader;
import com.zenribex.util.StaticInjections;

public class ListingImageGalleryView extends RelativeLayout{

	private static final String LOG_TAG = "ListingImageGalleryView";

    /**
     * Each loader wraps one dimension resource id and is read through getSize or getOffset with
     * the Resources passed in at call time.
     */
    protected static final LazyResourceLoader MARGIN_DIMEN = new LazyResourceLoader(
			LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_page_margin);

    protected static final LazyResourceLoader GALLERY_HEIGHT = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_height);
    protected static final LazyResourceLoader GALLERY_PADDING_TOP = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_pading_top);
    protected static final LazyResourceLoader GALLERY_PADDING_BOTTOM = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_pading_bottom);
    protected static final LazyResourceLoader GALLERY_FRAME_PADDING = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_frame_padding);
    protected static final LazyResourceLoader GALLERY_FRAME_SIDE_PADDING = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_frame_side_padding);
    protected static final LazyResourceLoader IMAGE_WIDTH_IDEAL = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_image_width);
    protected static final LazyResourceLoader IMAGE_HEIGHT_IDEAL = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_image_height);
    protected static final LazyResourceLoader IMAGE_PEEK = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.listing_gallery_image_peek);

    // The width stays proportional to IMAGE_WIDTH_IDEAL and IMAGE_HEIGHT_IDEAL.
    // The actual used constants are computed.
    private static int ACTUAL_IMAGE_WIDTH = 0;
    /**
     * Zero means not yet computed. Both caches are static; the padding is recomputed when the
     * screen width changes. A result of 0 is recomputed on every call.
     */
    private static int ACTUAL_IMAGE_PADDING = 0;
    private static int ACTUAL_IMAGE_PADDING_WIDTH = 0;

    private TextView indicatorView;

    /**
     * Set once in init and never positive; applied to the pager on each setModel.
     */
    private int pageMargins = 0;

    private String mainImageUrl;

    public ListingImageGalleryView(Context context) {
		super(context);
        init();
	}

	public ListingImageGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
        init();
	}

	public ListingImageGalleryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        init();
	}

    /**
     * Scales the ideal width by usable frame height over ideal height, multiplying first to keep
     * integer precision: ideal 300 by 200 with a frame height of 400 gives 300 * 400 / 200 = 600.
     * The result depends only on resources, so once nonzero it is reused for any screen width.
     */
    public static int calculateImageWidth(Context ctx) {
        Resources resources = ctx.getResources();
        if (ACTUAL_IMAGE_WIDTH == 0) {
            int frameHeight = GALLERY_HEIGHT.getSize(resources) -
                    GALLERY_PADDING_BOTTOM.getOffset(resources) -
                    GALLERY_PADDING_TOP.getOffset(resources) -
                    GALLERY_FRAME_PADDING.getOffset(resources);
            ACTUAL_IMAGE_WIDTH = IMAGE_WIDTH_IDEAL.getSize(resources) * frameHeight / IMAGE_HEIGHT_IDEAL.getSize(resources);
        }
        return ACTUAL_IMAGE_WIDTH;
    }

    public static int calculateImagePadding(Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Recomputes when nothing is cached or the screen width differs from the one the cached
        // value was computed for, as after a rotation.
        if (ACTUAL_IMAGE_PADDING == 0 || ACTUAL_IMAGE_PADDING_WIDTH != width) {
            int imageWidth = calculateImageWidth(ctx);
            int framePadding = GALLERY_FRAME_SIDE_PADDING.getOffset(ctx.getResources());

            // Half the leftover width less the frame side padding, but never below 10dp rounded to
            // pixels: width 1080, image 600, frame padding 20 and density 2 give max(20, 220) =
            // 220, while a 400 px screen gives max(20, -120) = 20.
            ACTUAL_IMAGE_PADDING = Math.max((int) (10 * displayMetrics.density + 0.5f), (width - imageWidth)/2 - framePadding);
            Log.v(LOG_TAG, String.format("W:%d IW:%d M:%d", width, imageWidth, ACTUAL_IMAGE_PADDING));
            ACTUAL_IMAGE_PADDING_WIDTH = width;
        }
        return ACTUAL_IMAGE_PADDING;
    }

    private void init() {
        int imagePadding = calculateImagePadding(getContext());
        // Capped at 0: a peek of 40 with padding 60 gives min(0, 40 - 120) = -80, drawing
        // neighbouring pages inward; a peek of at least twice the padding gives 0.
        pageMargins = Math.min(0, IMAGE_PEEK.getSize(getContext().getResources()) - (2 * imagePadding));
    }

	public void setModel(final HasMedia info, FragmentManager fm) {

        // Hides only when there is no main image URL and no large media (null model, null list or
        // empty list).
        if ((mainImageUrl == null) &&
                (info == null || info.getMedia(UrlBuilder.ImageSize.LARGE, StaticInjections.urlBuilder()) == null || info.getMedia(UrlBuilder.ImageSize.LARGE, StaticInjections.urlBuilder()).size() == 0)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        final ListingImagePagerAdapter adapter = new ListingImagePagerAdapter(fm, mainImageUrl, info);
        getImagePager().setAdapter(adapter);

        Log.v(LOG_TAG, "Page margin: " + pageMargins);
        getImagePager().setPageMargin(pageMargins);

        // Replaces any earlier listener; it sets the indicator to the adapter's title for each
        // newly selected page.
        getImagePager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // pass
            }

            @Override
            public void onPageSelected(int i) {
                getIndicatorView().setText(adapter.getPageTitle(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // pass
            }
        });

        // The listener only reacts to later selections, so the first page's title is set here.
        getIndicatorView().setText(adapter.getPageTitle(0));

    }

    /**
     * Caches the indicator after the first lookup, while the pager is looked up on every call.
     */
    private TextView getIndicatorView() {
        if (indicatorView == null) {
            indicatorView = (TextView) findViewById(R.id.listing_image_pager_indicator);
        }
        return indicatorView;
    }

    private SectionViewPager getImagePager() {
        return (SectionViewPager) findViewById(R.id.listing_image_view_page);
    }

    /**
     * Returns to the first page without scroll animation.
     */
    public void reset() {
        getImagePager().setCurrentItem(0, false);
    }


}
