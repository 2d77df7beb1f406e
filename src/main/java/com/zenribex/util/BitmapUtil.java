package com.zenribex.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.api.ImageSize;
import com.zenribex.shared_res.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class BitmapUtil {

    private final static String LOG_TAG = "BitmapUtil";
    private final static boolean LOG_ENABLED = false;

    private static final int corners = ExtensionsKt.getToPx(4);
    private static final float maxElevation = ExtensionsKt.getToPx(24);
    private static final float elevation = ExtensionsKt.getToPx(8);
    private static final float blurRadius = Math.min((elevation / maxElevation) * 25f, 25f);
    private static final LazyResourceLoader BITMAP_LEN_LARGE = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.bitmap_size_large);
    private static final LazyResourceLoader BITMAP_LEN_MEDIUM = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.bitmap_size_medium);
    private static final LazyResourceLoader BITMAP_LEN_SMALL = new LazyResourceLoader(
            LazyResourceLoader.ResourceType.DIMEN, R.dimen.bitmap_size_small);

    /**
     * Converts the given bitmap to a mutable one (backed by bytes) with the same properties, using a temp file
     * to hold the raw pixel data while the source bitmap is recycled.
     */
    public static Bitmap convertToMutable(Context context, Bitmap imgIn) {
        try {
            //this is the file going to use temporally to save the bytes.
            // This file will not be a image, it will store the raw image data.
            File file = new File(context.getExternalCacheDir() + File.separator + "temp.tmp");

            //Open an RandomAccessFile
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {

            // get the width and height of the source bitmap.
            int width = imgIn.getWidth();
            int height = imgIn.getHeight();
            Bitmap.Config type = imgIn.getConfig();

            //Copy the bytes from the bitmap to the file
            FileChannel channel = randomAccessFile.getChannel();
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, imgIn.getRowBytes() * height);
            imgIn.copyPixelsToBuffer(map);
            //recycle the source bitmap, this will be no longer used.
            imgIn.recycle();
            System.gc();// try to force the bytes from the imgIn to be released

            //Create a new bitmap to load the bitmap again. Probably the memory will be available.
            imgIn = Bitmap.createBitmap(width, height, type);
            ((Buffer) map).position(0);
            //load it back from temporary
            imgIn.copyPixelsFromBuffer(map);

            //close the temporary file and channel , then delete that also
            channel.close();
            randomAccessFile.close();

            // delete the temp files
            file.delete();
            } finally {
                randomAccessFile.close();
            }

        } catch (FileNotFoundException e) {
            Log.e(LOG_TAG, "convert to mutable", e);
        } catch (IOException e) {
            Log.e(LOG_TAG, "convert to mutable", e);
        }

        return imgIn;

    }

    /**
     * Creates an instance of BitmapFactory.Options set to make the bitmap decoded mutable
     */
    private static BitmapFactory.Options buildMutableBitmapOptions() {
        BitmapFactory.Options emptyBitmapOptions = new BitmapFactory.Options();
        emptyBitmapOptions.inMutable = true;
        return emptyBitmapOptions;
    }

    /**
     * Creates a price tag bitmap to be used as a marker on the map
     *
     * @param priceString       the formatted price to be displayed
     * @param priceTagRes       the priceTag resource to be used as the background image
     * @param textSize          the text size
     * @param priceRotateDegree the degree of the text rotation
     * @param priceOffsetX      the text x position on canvas
     * @param priceOffsetY      the text y position on canvas
     * @return the bitmap
     */
    public static Bitmap buildTagBitmap(Context context, String priceString, int priceTagRes,
                                        float textSize, float priceRotateDegree, float priceOffsetX, float priceOffsetY) {

        // the tag background bitmap
        Bitmap priceTagBitmap = BitmapFactory.decodeResource(context.getResources(),
                priceTagRes, BitmapUtil.buildMutableBitmapOptions());

        // add the price to the tag bitmap
        if (priceString != null) {

            // create the paint object for the text
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            // get the canvas
            Canvas canvas;
            try {
                canvas = new Canvas(priceTagBitmap);
            } catch (IllegalStateException e) {
                Log.e(LOG_TAG, "error building canvas", e);
                return priceTagBitmap;
            }

            //rotate the canvas
            canvas.rotate(priceRotateDegree);
            // draw price centered text on the canvas
            canvas.drawText(priceString, priceOffsetX, priceOffsetY, paint);
        }
        return priceTagBitmap;
    }


    /**
     * Converts a drawable resource to a bitmap
     *
     * @param drawableResId the drawable id
     * @return the bitmap
     */
    public static Bitmap convertToBitmap(Context context, int drawableResId) {

        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);

        if (drawable == null) {
            throw new IllegalStateException("drawableResId not found");
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Create a marker with a label, without an icon on the marker
     *
     * @param markerResId          the marker resource id
     * @param labelString          the string label
     * @param labelTextPaint       the generated paint object for the label text
     * @param labelBackgroundPaint the generated paint object for the label background
     * @return the bitmap
     */
    public static Bitmap buildMarkerBitmapWithLabel(Context context, int markerResId, String labelString,
                                                    float textSize, int labelPadding, TextPaint labelTextPaint,
                                                    Paint labelBackgroundPaint, Paint shadowPaint) {
        return buildMarkerBitmapWithLabel(context, markerResId, null, null, labelString, textSize, labelPadding,
                labelTextPaint, labelBackgroundPaint, shadowPaint);
    }

    /**
     * Converts a marker resource to a bitmap
     *
     * @param markerResId the marker resource id
     * @return the bitmap
     */
    public static Bitmap buildMarkerBitmap(Context context, int markerResId) {

        Drawable drawable = ContextCompat.getDrawable(context, markerResId);

        if (drawable == null) {
            throw new IllegalStateException("markerResId not found");
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Create a marker with a label
     *
     * @param markerResId          the marker resource id
     * @param markerIconResId      the marker icon resource id (will be loaded on top of the marker)
     * @param markerColorResId     the marker color resource id (will be used as a tinter on the icon)
     * @param labelString          the string label
     * @param labelTextPaint       the generated paint object for the label text
     * @param labelBackgroundPaint the generated paint object for the label background
     * @return the bitmap
     */
    public static Bitmap buildMarkerBitmapWithLabel(Context context, int markerResId, Integer markerIconResId,
                                                    Integer markerColorResId, String labelString, float textSize, int labelPadding,
                                                    TextPaint labelTextPaint, Paint labelBackgroundPaint, Paint shadowPaint) {

        Drawable drawable = ContextCompat.getDrawable(context, markerResId);

        if (drawable == null) {
            throw new IllegalStateException("markerResId not found");
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        Bitmap mapPinBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mapPinBitmap);
        drawable.draw(canvas);

        int mapPinWidth = mapPinBitmap.getWidth();
        int mapPinHeight = mapPinBitmap.getHeight();
        int pinCircleCenterX = mapPinWidth >> 1;
        int offsetMarkerX = pinCircleCenterX;

        if (markerIconResId != null) {
            // draw the icon if resource exist
            Drawable markerIcon = ContextCompat.getDrawable(context, markerIconResId);
            if (markerIcon != null) {
                markerIcon.setBounds(0, 0, markerIcon.getIntrinsicWidth(), markerIcon.getIntrinsicHeight());

                if (markerColorResId != null) {
                    // set the tinter if any
                    markerIcon.mutate().setColorFilter(
                            new PorterDuffColorFilter(ContextCompat.getColor(context, markerColorResId), PorterDuff.Mode.SRC_ATOP));
                }

                Bitmap iconBitmap = Bitmap.createBitmap(markerIcon.getIntrinsicWidth(),
                        markerIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                Canvas iconCanvas = new Canvas(iconBitmap);
                markerIcon.draw(iconCanvas);

                int mapPinMaxSize = mapPinWidth / 3;
                iconBitmap = Bitmap.createScaledBitmap(iconBitmap, mapPinMaxSize, mapPinMaxSize, true);

                float iconOffsetY = (float) ((mapPinWidth * .45) - (iconBitmap.getHeight() >> 1));
                canvas.drawBitmap(iconBitmap, offsetMarkerX - (iconBitmap.getWidth() >> 1), iconOffsetY, null);
            }
        }

        labelTextPaint.setTextSize(textSize);

        Bitmap label = createLabel(context, labelString, labelPadding,
                labelTextPaint, labelBackgroundPaint, shadowPaint);

        int labelWidth = label.getWidth();

        Bitmap markerWithLabel = Bitmap.createBitmap(labelWidth, mapPinHeight + label.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas finalCanvas = new Canvas(markerWithLabel);
        finalCanvas.drawBitmap(mapPinBitmap, (labelWidth >> 1) - (mapPinWidth >> 1), 0, null);
        finalCanvas.drawBitmap(label, 0, (float) (mapPinHeight - blurRadius), null);

        return markerWithLabel;
    }


    /**
     * Create a marker with a label
     *
     * @param mapPinBitmap         The bitmap of a map pin with an icon
     * @param labelString          the string label
     * @param labelTextPaint       the generated paint object for the label text
     * @param labelBackgroundPaint the generated paint object for the label background
     * @return the bitmap
     */
    public static Bitmap buildMarkerBitmapWithLabel(Context context, Bitmap mapPinBitmap, String labelString,
                                                    float textSizeSp, int labelTextPaddingDp, TextPaint labelTextPaint,
                                                    Paint labelBackgroundPaint, Paint shadowPaint) {

        int mapPinWidth = mapPinBitmap.getWidth();
        int mapPinHeight = mapPinBitmap.getHeight();

        labelTextPaint.setTextSize(textSizeSp);

        Bitmap label = createLabel(context, labelString, labelTextPaddingDp,
                labelTextPaint, labelBackgroundPaint, shadowPaint);

        int labelWidth = label.getWidth();

        Bitmap markerWithLabel = Bitmap.createBitmap(labelWidth, mapPinHeight + label.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas finalCanvas = new Canvas(markerWithLabel);
        finalCanvas.drawBitmap(mapPinBitmap, (labelWidth >> 1) - (mapPinWidth >> 1), 0, null);
        finalCanvas.drawBitmap(label, 0, mapPinHeight, null);

        return markerWithLabel;
    }

    /**
     * Creates a bitmap with a label
     *
     * @param labelString          the text to be painted
     * @param labelPadding         the text padding in dp
     * @param textPaint            the generated paint object for the text
     * @param labelBackgroundPaint the generated paint object for the background
     * @return the bitmap as label
     */
    public static Bitmap createLabel(Context context, String labelString, int labelPadding,
                                     TextPaint textPaint, Paint labelBackgroundPaint, Paint shadowPaint) {

        int labelPaddingPx = ExtensionsKt.getToPx(labelPadding);
        int paddingPx = labelPaddingPx << 1;
        Rect textBounds = new Rect();

        textPaint.getTextBounds(labelString, 0, labelString.length(), textBounds);
        float width = textBounds.width() + paddingPx + (blurRadius * 2);
        float height = textBounds.height() + paddingPx + (blurRadius * 2);

        RectF rect = new RectF(blurRadius, blurRadius, width - blurRadius, height - blurRadius);

        int w = (int) width;
        int h = (int) height;

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Bitmap shadow = generateShadow(blurRadius, shadowPaint, w, h, rect, context);
        canvas.drawBitmap(shadow, 0, 0, null);

        canvas.drawRoundRect(blurRadius, blurRadius, width - blurRadius, height - blurRadius, corners, corners, labelBackgroundPaint);
        canvas.drawText(labelString, blurRadius + labelPaddingPx,
                height - blurRadius - labelPaddingPx, textPaint);

        return bitmap;
    }

    private static Bitmap generateShadow(float blurRadius, Paint shadowPaint, int w,
                                         int h, RectF rect, Context context) {
        Bitmap shadowBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawRoundRect(rect, ExtensionsKt.getToPx(4), ExtensionsKt.getToPx(4), shadowPaint);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur gaussianBlurScript = ScriptIntrinsicBlur.create(rs, Element.U8(rs));
        Allocation allocIn = Allocation.createFromBitmap(rs, shadowBitmap);
        Allocation allocOut = Allocation.createTyped(rs, allocIn.getType());

        gaussianBlurScript.setRadius(blurRadius);
        gaussianBlurScript.setInput(allocIn);
        gaussianBlurScript.forEach(allocOut);
        allocOut.copyTo(shadowBitmap);

        allocIn.destroy();
        allocOut.destroy();

        gaussianBlurScript.destroy();
        rs.destroy();

        return shadowBitmap;
    }

    /**
     * Decodes a bitmap resource
     *
     * @param resourceId the resource id
     * @param size       the size of the bitmap
     * @return the bitmap, or null if decoding failed
     */
    public static Bitmap decodeResourceResponsibly(Resources res, int resourceId, ImageSize size) {

        ///////////
        /// Prepare to decode
        ///////////

        try {

            BitmapFactory.Options opts = new BitmapFactory.Options();

            if (size != null) {
                // First we only want to decode bounds, not entire bitmap
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(res, resourceId, opts);

                // Figure out the correct inSampleSize
                BitmapUtil.setSampleSize(res, opts, size);

                // Now tell it to decode for real
                opts.inJustDecodeBounds = false;
            }

            opts.inPurgeable = true;

            ///////////
            /// Decode
            ///////////

            return BitmapFactory.decodeResource(res, resourceId, opts);

        } catch (RuntimeException re) {
            // Decoding can fail at runtime; log it and return null instead of crashing
            Log.e(LOG_TAG, "Failed to load bitmap: " + resourceId, re);
            return null;
        }
    }

    /**
     * Sets the sample size to use for the given options, based on the expected size used
     *
     * @param options the options
     * @param size    the size to be used
     */
    public static void setSampleSize(Resources res, BitmapFactory.Options options, ImageSize size) {

        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;

        int maxDim = BitmapUtil.getWidthHeightCaps(res, size);
        while (width > maxDim || height > maxDim) {
            // Set inSampleSize to powers of 2 since we can only scale down by powers of 2 anyway
            inSampleSize *= 2;

            // Recalculate the sampled height and width
            height = options.outHeight / inSampleSize;
            width = options.outWidth / inSampleSize;
        }

        options.inSampleSize = inSampleSize;
    }

    /**
     * Gets the max width or height for a given image size
     *
     * @param size the image size
     * @return the max allowed dimension
     */
    private static int getWidthHeightCaps(Resources res, ImageSize size) {

        switch (size != null ? size : ImageSize.MEDIUM) {
            case SMALL:
                return BITMAP_LEN_SMALL.getSize(res);
            case MEDIUM:
                return BITMAP_LEN_MEDIUM.getSize(res);
            case LARGE:
                return BITMAP_LEN_LARGE.getSize(res);
            default:
                Log.e(BitmapUtil.LOG_TAG, "Unknown size: " + size);
                return BITMAP_LEN_MEDIUM.getSize(res);
        }
    }
}
