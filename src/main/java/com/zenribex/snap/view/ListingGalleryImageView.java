/*
 * Wraps one gallery page image and sizes its frame so that neighboring pages peek in at the sides.
 * At construction, init computes a side margin from the screen width and an image width scaled
 * from the ideal aspect ratio to the gallery's usable height. onFinishInflate then applies that
 * margin to the frame child's left and right margins. Results are cached in static fields shared
 * by every instance: the margin is recomputed only when the screen width changes, while the image
 * width is computed once per process.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenribex.core.view.HsImageView;
import com.zenribex.shared_res.R;
import com.zenribex.util.LazyResourceLoader;

public class ListingGalleryImageView extends RelativeLayout {
    private static final String LOG_TAG = "ListingGalleryImageView";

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

    /**
     * Static caches in which 0 means not yet computed; ACTUAL_IMAGE_PADDING_WIDTH is the screen
     * width that the cached padding belongs to.
     */
    private static int ACTUAL_IMAGE_WIDTH = 0;
    private static int ACTUAL_IMAGE_PADDING = 0;
    private static int ACTUAL_IMAGE_PADDING_WIDTH = 0;

    private String url;
    /**
     * Computed in init and applied in setMargins once the children exist.
     */
    private int sideMargins = 0;

    public ListingGalleryImageView(Context context) {
        super(context);
        init();
    }

    public ListingGalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListingGalleryImageView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setMargins();
    }

    private void setMargins() {
        // Side margins keep the center image small enough for the neighboring
        // gallery images to peek out on the left and right edges.
        ImageView snapFrameChild = (ImageView) findViewById(com.zenribex.R.id.snap_image_frame);
        // The cast holds only while the frame is a direct child of this RelativeLayout, because
        // only then are its LayoutParams RelativeLayout params.
        RelativeLayout.LayoutParams snapFrameLayout =
                (RelativeLayout.LayoutParams) snapFrameChild.getLayoutParams();
        snapFrameLayout.leftMargin = sideMargins;
        snapFrameLayout.rightMargin = sideMargins;
        // setLayoutParams re-applies the edited params so the next layout pass uses the new
        // margins.
        snapFrameChild.setLayoutParams(snapFrameLayout);
    }

    private void init() {
        sideMargins = calculateImagePadding();
    }

    /**
     * Stores the URL and hands it to the inner HsImageView with the GALLERY placeholder.
     */
    public void setImageUrl(String imageUrl) {
        this.url = imageUrl;
        HsImageView imageView = (HsImageView) findViewById(com.zenribex.R.id.viewPropertyCellHsImageViewProperty);
        imageView.setImageUrl(imageUrl, HsImageView.DefaultImage.GALLERY);
    }

    /**
     * Drops the inner image view's drawable by setting it to null.
     */
    public void hopefullyRemoveDrawable() {
        HsImageView imageView =
                (HsImageView) findViewById(com.zenribex.R.id.viewPropertyCellHsImageViewProperty);
        imageView.setImageDrawable(null);
    }

    /**
     * Get the image padding (actually margin as its used to get left & right
     * margins on a gallery).
     */
    private int calculateImagePadding() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        // Recomputes on first use, or when the screen width differs from the cached one, as it can
        // after a rotation.
        if (ACTUAL_IMAGE_PADDING == 0 || ACTUAL_IMAGE_PADDING_WIDTH != width) {

            int scaledWidth = this.calculateImageWidth();
            int galleryPadding = GALLERY_FRAME_SIDE_PADDING.getOffset(getResources());
            // Use at least 10dp of margin
            final float scale = metrics.density;
            // Converts 10dp to pixels with rounding: density 2.0 gives 20.5, which becomes 20, and
            // density 1.5 gives 15.5, which becomes 15.
            final int dp10 = (int) ((10*scale) + 0.5f);
            // The margin is half the space left beside the image minus the frame side padding, but
            // never below 10dp. With width 1080, image 800 and padding 20 it is 280 / 2 − 20 =
            // 120; with width 720 it would be −60, so it is raised to dp10.
            int margin = Math.max(
                    dp10,
                    (width - scaledWidth) / 2 - galleryPadding);

            Log.v(LOG_TAG,
                    String.format("W:%d IW:%d M:%d", width, scaledWidth, margin));

            ACTUAL_IMAGE_PADDING = margin;
            ACTUAL_IMAGE_PADDING_WIDTH = width;
        }

        return ACTUAL_IMAGE_PADDING;
    }

    /**
     * Get the image width, scaled from the ideal image dimensions to the
     * available gallery height.
     */
    private int calculateImageWidth() {
        Resources res = getResources();
        // Computed once and never refreshed; unlike the padding, it does not depend on the screen
        // width.
        if (ACTUAL_IMAGE_WIDTH == 0) {
            // The usable height is the gallery height minus the bottom, top and frame paddings.
            int scaledHeight = GALLERY_HEIGHT.getSize(res)
                               - GALLERY_PADDING_BOTTOM.getOffset(res)
                               - GALLERY_PADDING_TOP.getOffset(res)
                               - GALLERY_FRAME_PADDING.getOffset(res);

            // Keeps the ideal aspect ratio: ideal 400×300 with a usable height of 600 gives 400 *
            // 600 / 300 = 800. Multiplying before dividing means integer truncation happens only
            // once, at the end.
            ACTUAL_IMAGE_WIDTH = (IMAGE_WIDTH_IDEAL.getSize(res) * scaledHeight)
                                 / IMAGE_HEIGHT_IDEAL.getSize(res);
        }

        return ACTUAL_IMAGE_WIDTH;
    }
}
