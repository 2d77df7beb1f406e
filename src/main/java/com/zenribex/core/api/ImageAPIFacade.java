/*
 * Loads images through a lazily built ImageLoader with disk and memory caches, and through Picasso
 * into views or Targets. loadPropertyFromGoogle tries a street view bitmap, accepts it only if
 * validateStreetViewImage finds varied pixels, and on any failure switches to a satellite image
 * URL resolved by StaticImageUseCase. The failure background color is a lazily read static shared
 * with betweenPixelValue.
 */
package com.zenribex.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.model.HsMiscSignGoogleMapResult;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.view.HsImageView;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasLatLng;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.webimageloader.ImageLoader;

import io.reactivex.Single;

import java.io.File;

public class ImageAPIFacade {

	private static final boolean LOG_ENABLED = false;
	private static final String LOG_TAG = "ImageAPIFacade";
	/**
	 * Divisor for the memory cache: an eighth of the heap limit.
	 */
	private static int MEM_CACHE_SIZE_PORTION_DENOMINATOR = 8;
	private static File cacheDir;
	/**
	 * Disk cache cap in bytes, 10 MiB (10 × 1024 × 1024).
	 */
	private static int maxSize = 10485760;
	private static final String IMAGE_CACHE_DIR = "snaps";
	private static ImageLoader imageLoader;

	public static synchronized ImageLoader getImageLoader(Context ctx) {
		// Built once under the class lock; later calls return the same loader and ignore their
		// ctx, so the first context fixes the cache directory.
		if (imageLoader == null) {
			cacheDir = new File(ctx.getCacheDir(), IMAGE_CACHE_DIR);
			// A 256 MB heap limit gives 32 MB; the int cast holds for heap limits below 16 GiB.
			int memCacheSize = (int) (Runtime.getRuntime().maxMemory() / MEM_CACHE_SIZE_PORTION_DENOMINATOR);
			imageLoader = new ImageLoader.Builder(ctx.getApplicationContext())
					.enableDiskCache(cacheDir, maxSize)
					.enableMemoryCache(memCacheSize)
					.build();
		}
		return imageLoader;
	}

	public static void removeUrlFromCache(String[] urls) {
		Picasso pInstance = Picasso.with(ZenriBexApplication.getContext());
		for (String url : urls) {
			// Drops each URL's memory-cache entry in Picasso, so the next load fetches it again.
			pInstance.invalidate(url);
		}
	}

	public static void loadImageAsync(Context ctx, ImageView imageView, String url, HsImageView.DefaultImage defaultImage) {
		loadImageAsync(ctx, imageView, url, defaultImage, null, false);
	}

	public static void loadImageAsyncFadeIn(Context ctx, ImageView imageView, String url, HsImageView.DefaultImage defaultImage, boolean allowFadeIn) {
		loadImageAsync(ctx, imageView, url, defaultImage, null, allowFadeIn);
	}

	public static void loadImageAsync(Context ctx, ImageView imageView, String url, HsImageView.DefaultImage defaultImage, Callback callback, boolean allowFadeIn) {
		if (imageView == null) return;

		// With no URL the default image is shown at once, so defaultImage must be non-null in this
		// case.
		if (url == null) {
			Log.e(LOG_TAG, "Cannot load null url");
			imageView.setImageResource(defaultImage.getImageRes());
			return;
		}
		RequestCreator rc = Picasso.with(ctx).load(url);
		if (!allowFadeIn) {
			rc = rc.noFade();
		}
		rc.into(imageView, callback);
	}

	public static void loadImageAsync(Context ctx, String url, Target target) {
		if (url == null) return;
		Picasso.with(ctx).load(url).into(target);
	}

	public static Single<Bitmap> loadPropertyFromGoogle(ImageView imageView,
	                                                    final HasLatLng hsLatLng, final ImageSize imageSize,
	                                                    final HsImageView.DefaultImage defaultFailImage, final StaticImageUseCase staticImageUseCase) {
		final Context ctx = imageView.getContext();

		// Read once from resources, then reused by later calls and by betweenPixelValue.
		if (streetviewFailureBg == -1) {
			streetviewFailureBg = ContextCompat.getColor(ctx, R.color.streetview_failed_color);
		}

		// The street view load runs on each subscription; a null location fails at once, and the
		// fallback below rethrows that error instead of trying satellite.
		return Single.<Bitmap>create(e -> {
			if (hsLatLng == null) {
				e.onError(new NullPointerException("Couldn't load image because HsLatLng item was null"));
				return;
			}

			String url = ZenriBexApplication.getUrlBuilder().buildStreetmapUrl(imageSize,
					hsLatLng.getLatitude(), hsLatLng.getLongitude());
			Target target = new Target() {

				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					// Uniform top pixels count as a failure, which sends the chain to the
					// satellite fallback.
					if (validateStreetViewImage(bitmap)) {
						e.onSuccess(bitmap);
					} else if (!e.isDisposed()) {
						e.onError(new Exception());
					}
				}

				@Override
				public void onBitmapFailed(Drawable errorDrawable) {
					if (!e.isDisposed()) {
						e.onError(new Exception());
					}
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {
				}

			};
			// Picasso holds Targets only weakly, so tagging the view keeps this one reachable
			// until the load ends; a later load replaces the tag.
			imageView.setTag(target);
			Picasso.with(ctx).load(url).into(target);
		}).onErrorResumeNext(throwable -> hsLatLng == null ? Single.<Bitmap>error(throwable) : loadSatelliteFromGoogle(imageSize, hsLatLng.getLatitude(), hsLatLng.getLongitude(), staticImageUseCase).<Bitmap>flatMap(result -> e -> {
			Target target = new Target() {

				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					e.onSuccess(bitmap);
				}

				@Override
				public void onBitmapFailed(Drawable errorDrawable) {
					e.onSuccess(BitmapFactory.decodeResource(ctx.getResources(), defaultFailImage.getImageRes()));
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {
				}
			};
			imageView.setTag(target);
			Picasso.with(ctx).load(result.getUrl()).into(target);
		}));
	}

	/**
	 * Validates StreetView images coming from Google by sampling three pixels near the top of the image; if all three
	 * have the same color the image is treated as invalid.
	 * <p/>
	 * The pixel locations are clamped to the image bounds because images could be smaller than expected.
	 *
	 * @param image
	 *            : The image to be validated.
	 * @return Whether or not the image is valid.
	 */
	public static boolean validateStreetViewImage(Bitmap image) {
		if (image == null) return false;

		int height = image.getHeight();
		int width = image.getWidth();

		// The data points to read:
		int x_val;
		int y_val;

		// The first pixel:
		x_val = 20;
		y_val = 3;
		// Clamping keeps each sample inside the image: for a 50 by 2 bitmap the samples become
		// (20,1), (49,1) and (49,1).
		if (x_val >= width) {
			x_val = width - 1;
		}
		if (y_val >= height) {
			y_val = height - 1;
		}
		int holdColor_1 = image.getPixel(x_val, y_val);

		// The second pixel:
		x_val = 60;
		y_val = 3;
		if (x_val >= width) {
			x_val = width - 1;
		}
		if (y_val >= height) {
			y_val = height - 1;
		}
		int holdColor_2 = image.getPixel(x_val, y_val);

		// The third pixel:
		x_val = 80;
		y_val = 3;
		if (x_val >= width) {
			x_val = width - 1;
		}
		if (y_val >= height) {
			y_val = height - 1;
		}
		int holdColor_3 = image.getPixel(x_val, y_val);

		// Valid only when at least one sample differs; three equal colors, such as a plain fill,
		// mean rejection.
		return !(holdColor_1 == holdColor_2 && holdColor_2 == holdColor_3);
	}

	/**
	 * Minimum expected file size of a StreetView image of the given size.
	 */
	private static int minimumStreetViewFileSize(ImageSize imageSize) {
		switch (imageSize) {
		case MEDIUM:
			return 8500;
		case LARGE:
			return 9000;
		case SMALL:
			return 3000;
		default:
			return 8500;
		}
	}

	/**
	 * -1 means not yet read; an opaque white resource color also equals -1, so it would be read
	 * again on each call.
	 */
	private static int streetviewFailureBg = -1;

	/**
	 * Compares the passed color value to the streetview failure background color.
	 *
	 * @param colorValue
	 * @return Whether or not colorValue is within 5 steps of the background color.
	 */
	public static boolean betweenPixelValue(int colorValue) {
		// Open window on the packed ARGB int: with a background of 0xFF808080, 0xFF808084 matches
		// but 0xFF808085 does not; before the color is read the window is -5 to 3.
		if (streetviewFailureBg - 5 < colorValue && colorValue < streetviewFailureBg + 5) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the satellite URL and lets StaticImageUseCase resolve it into a result whose getUrl
	 * the fallback above loads.
	 */
	public static Single<HsMiscSignGoogleMapResult> loadSatelliteFromGoogle(ImageSize imageSize, double latitude, double longitude, StaticImageUseCase staticImageUseCase) {
		String url = ZenriBexApplication.getUrlBuilder().buildSatelliteUrl(imageSize, latitude, longitude, 19);
		return staticImageUseCase.getStaticImageUrl(url);
	}

}
