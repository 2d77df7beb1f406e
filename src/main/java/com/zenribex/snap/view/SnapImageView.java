/*
 * Framed listing image that loads its photo either by an explicit image id or from the listing's
 * header info, then overlays a status ribbon. A styleable attribute chooses normal or thumbnail
 * scale, which decides between the regular and the small placeholder and ribbon drawables. Tag
 * text dimensions are cached in static fields on first inflation by initConstants, and
 * buildTagBitmap falls back to the plain drawable if it is called before that.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.FramedImageView;
import com.zenribex.core.view.HsImageView;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.util.BitmapUtil;

import java.util.Set;

@Deprecated
public class SnapImageView extends FramedImageView {
	private static final String LOG_TAG = "SnapImageView";

	/**
	 * A TEXT_SIZE of -1 marks the static constants as unloaded; initConstants loads all four
	 * together and skips later calls once TEXT_SIZE is positive.
	 */
	private static float TEXT_SIZE = -1;
	private static float X_OFF;
	private static float Y_OFF;
	private static float ROTATE_DEGREES;

	private enum ImageScale {
		NORMAL, THUMB
	}

	private ImageScale imageScale;

	private static void initConstants(Context context) {
		if (TEXT_SIZE > 0) {
			// Already initialized
			return;
		}
		TEXT_SIZE = context.getResources().getDimension(R.dimen.snap_image_tag_text_size);
		X_OFF = context.getResources().getDimension(R.dimen.snap_image_tag_text_x);
		Y_OFF = context.getResources().getDimension(R.dimen.snap_image_tag_text_y);
		ROTATE_DEGREES = context.getResources().getDimension(R.dimen.snap_image_tag_text_rotate);
	}

	/**
	 * Before initConstants has run, this returns the undecorated drawable and logs a warning
	 * instead of drawing text.
	 */
	private static Bitmap buildTagBitmap(Context context, String text, int imageResId) {
		if (TEXT_SIZE <= 0) {
			Log.w(LOG_TAG, "Trying to build price tag before initConsntants called!");
			return BitmapFactory.decodeResource(context.getResources(), imageResId);
		}

		return BitmapUtil.buildTagBitmap(context, text, imageResId, TEXT_SIZE, ROTATE_DEGREES,
				X_OFF, Y_OFF);
	}

	public SnapImageView(Context context) {
		super(context);
		init(null);
	}

	public SnapImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public SnapImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	/**
	 * Reads the first attribute of the SnapImageView styleable: 0 or absent gives NORMAL, 1 gives
	 * THUMB, and any other value is logged and falls back to NORMAL. recycle in the finally block
	 * releases the TypedArray even if reading throws.
	 */
	protected void init(AttributeSet attrs) {
		imageScale = ImageScale.NORMAL;
		if (attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
					R.styleable.SnapImageView, 0, 0);
			try {
				switch (a.getInt(0, 0)) {
				case 0:
					imageScale = ImageScale.NORMAL;
					break;
				case 1:
					imageScale = ImageScale.THUMB;
					break;
				default:
					Log.w(LOG_TAG, "Unknown value: " + a.getInt(0, 0));
					imageScale = ImageScale.NORMAL;
					break;
				}
			} finally {
				a.recycle();
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initConstants(getContext());
	}

	/**
	 * A null imageLocator loads the image from the listing info with a placeholder sized for the
	 * scale; otherwise the image is loaded by that id. The ribbon is set in both cases.
	 */
	public void setModel(HasListingHeaderInfo listing, String imageLocator, ImageSize imageSize) {
		final HsImageView imageView = (HsImageView) findViewById(com.zenribex.R.id.viewPropertyCellHsImageViewProperty);

		if (imageLocator == null) {
			// No image uuid, load the image from the listing info
			imageView.setHasHeaderListingInfo(
				listing,
				imageSize,
				isThumb()? HsImageView.DefaultImage.SNAP_SMALL : HsImageView.DefaultImage.SNAP);
		} else {
			imageView.setImageUuid(imageLocator);
		}

		setAccessoryImages(listing);
	}

	private void setAccessoryImages(HasListingHeaderInfo listing) {
		ImageView imageView = (ImageView) findViewById(com.zenribex.R.id.frame_ribbon);
		// Layouts without a frame_ribbon child get no ribbon.
		if (imageView == null) {
			return;
		}

		boolean isThumb = isThumb();

		// ------------------------
		// Setup the image ribbon
		// ------------------------
		boolean visible = true;
		int frameRibbonResId = 0;
		// Statuses are checked in the order ACTIVE, CLOSED, CONTRACT, so a listing carrying
		// several of them gets the first match, and a listing with none of them hides the ribbon.
		Set<SListingStatus> listingStatuses = SListingStatus
				.getSetFromInteger(listing.getSListingStatus());

		if (listingStatuses.contains(SListingStatus.ACTIVE)) {
			// Active listings show the open house ribbon when that feature is present and the
			// for-sale ribbon otherwise.
			Set<SpecialFeature> features = SpecialFeature.getSpecialFeaturesFromInteger(listing
					.getSpecialFeature());
			// Open house tags are only checked for active listings
			if (features.contains(SpecialFeature.OPEN_HOUSE)) {

				if (isThumb) {
					frameRibbonResId = R.drawable.frame_ribbon_small_open;
				} else {
					frameRibbonResId = R.drawable.frame_ribbon_open;
				}
			} else { // If not open house, move to next listing tag option
				if (isThumb) {
					frameRibbonResId = R.drawable.frame_ribbon_small_forsale;
				} else {
					frameRibbonResId = R.drawable.frame_ribbon_forsale;
				}
			}
		} else if (listingStatuses.contains(SListingStatus.CLOSED)) {
			if (isThumb) {
				frameRibbonResId = R.drawable.frame_ribbon_small_sold;
			} else {
				frameRibbonResId = R.drawable.frame_ribbon_sold;
			}
		} else if (listingStatuses.contains(SListingStatus.CONTRACT)) {
			if (isThumb) {
				frameRibbonResId = R.drawable.frame_ribbon_small_contract;
			} else {
				frameRibbonResId = R.drawable.frame_ribbon_contract;
			}
		} else {
			visible = false;
		}

		// When nothing matched, the id is still 0 and the view is hidden by the next line.
		imageView.setImageResource(frameRibbonResId);
		imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private boolean isThumb() {
		return ImageScale.THUMB.equals(imageScale);
	}
}
