/*
 * Downloads the small image of a property item and turns it into a map marker bitmap, reporting
 * the result to the task callback as an ExploreSnapMarkerBitmapAvailableEvent. execute stores the
 * callback first, because the loader listener and postResult read it later. The image loader is
 * handed a transformation that scales the image to a square of the marker width and then adds an
 * 8-pixel white border. A null URL is posted as a failure, while a load error is posted as a
 * success event with a null bitmap.
 */
package com.zenribex.explore.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.zenribex.R;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.explore.event.ExploreSnapMarkerBitmapAvailableEvent;
import com.zenribex.explore.fragment.ExactScaleTransformation;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.util.StaticInjections;
import com.webimageloader.ImageLoader;
import com.webimageloader.transformation.Transformation;
import com.webimageloader.util.InputSupplier;

import java.io.IOException;

public class ImageDownloadTask extends GenericTask {

    private static final long serialVersionUID = -7630769857370129773L;

    private static final String LOG_TAG = ImageDownloadTask.class.getSimpleName();

    /**
     * Marker side length in pixels, read from resources once by the first constructor call and
     * then shared by all instances; -1 means not yet loaded.
     */
    private static int SNAP_MARKER_WIDTH = -1;

    private static int FRAME_OFFSET = -1;

    private Context context;
    private PropertyAddressItemDelegate item;
    private String imageUrl;
    private ImageLoader imageLoader;
    private Callback callback;

    public ImageDownloadTask(PropertyAddressItemDelegate item) {
        this.item = item;
        // The context comes from a static holder rather than a parameter, so that holder must be
        // set before any task is built.
        this.context = StaticInjections.context;
        imageLoader = ImageAPIFacade.getImageLoader(context);
        if (SNAP_MARKER_WIDTH == -1) {
            SNAP_MARKER_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.explore_snap_marker_width);
        }
    }

    /**
     * Caches the SMALL image URL on first use; when the item has no URL the field stays null and
     * the item is asked again on each call.
     */
    private String getUrl() {
        if (this.imageUrl == null) {
            this.imageUrl = item.getImageUrl(UrlBuilder.ImageSize.SMALL);
        }
        return imageUrl;
    }

    public boolean hasImage() {
        return getUrl() != null;
    }

    @Override
    public void execute(Callback callback) {
        Log.v(LOG_TAG, "Executing for: " + item.getId());
        this.callback = callback;
        // Any exception thrown while starting the download becomes a failure post instead of
        // escaping to the caller.
        try {
            downloadSnapMarkerBitmap();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Snap download failed: ", e);
            postFailure(callback, e);
        }
    }

    private void downloadSnapMarkerBitmap() {
        final String imageUrl = getUrl();

        if (imageUrl == null) {
            Log.e(LOG_TAG, "Can't download null image!");
            // Failure code 0 marks the missing-URL case, which is reported through postFailure
            // rather than through the event.
            postFailure(callback, new Failure(logTag(), 0, "Null image Url", "")); //$NON-NLS-1$
            return;
        }
        ImageLoader.Listener<PropertyAddressItemDelegate> listener = new ImageLoader.Listener<PropertyAddressItemDelegate>() {

            @Override
            public void onSuccess(PropertyAddressItemDelegate item, Bitmap bitmap) {
                Log.v(logTag(), "Loaded snap image for: " + imageUrl);
                postResult(item, bitmap);
            }

            @Override
            public void onError(PropertyAddressItemDelegate item, Throwable t) {
                Log.w(logTag(), "Failed to load bitmap for: " + imageUrl, t);
                // A load error is reported through postSuccess with a null bitmap, so receivers of
                // the event must handle a missing bitmap.
                postResult(item, null);
            }
        };
        Transformation transformation = buildBitmapTransformation();
        // When load returns a bitmap straight away it is posted here; otherwise the result arrives
        // later through the listener.
        Bitmap bitmap = imageLoader.load(item, imageUrl, transformation, listener);
        if (bitmap != null) {
            postResult(item, bitmap);
        }
    }

    private void postResult(final PropertyAddressItemDelegate item, Bitmap bitmap) {
        postSuccess(callback,
                new ExploreSnapMarkerBitmapAvailableEvent(item, bitmap));
    }

    private Transformation buildBitmapTransformation() {
        // Both transform overloads first scale to exactly SNAP_MARKER_WIDTH by SNAP_MARKER_WIDTH
        // and then add the border, so a width of 60 gives a 76 by 76 result.
        Transformation transformation = new ExactScaleTransformation(SNAP_MARKER_WIDTH, SNAP_MARKER_WIDTH) {

            @Override
            public Bitmap transform(Bitmap in) {
                in = super.transform(in);
                Bitmap rotated = rotateBitmap(in);
                return rotated;
            }

            @Override
            public Bitmap transform(InputSupplier in) throws IOException {
                Bitmap scaled = super.transform(in);
                Bitmap rotated = rotateBitmap(scaled);
                return rotated;
            }

            @Override
            public String getIdentifier() {
				return "zenribex-add-frame";
			}

            @Override
            public Bitmap.CompressFormat getCompressFormat() {
                // PNG is chosen as the format for the transformed marker image.
                return Bitmap.CompressFormat.PNG;
            }
        };
        return transformation;
    }

    private Bitmap addWhiteBorder(Bitmap b, int borderSize) {
        // The new bitmap is larger by two borders in each direction and keeps the source config;
        // the source is drawn offset by the border over a white fill.
        Bitmap bmpWithBorder  = Bitmap.createBitmap(b.getWidth() + borderSize * 2, b.getHeight() + borderSize * 2, b.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(b, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    /**
     * Only adds an 8-pixel white border and recycles the input, so callers must not use the passed
     * bitmap after this returns.
     */
    protected Bitmap rotateBitmap(Bitmap rotated) {
        Bitmap newBitmap = addWhiteBorder(rotated, 8);
        rotated.recycle();
        return newBitmap;
    }

}
