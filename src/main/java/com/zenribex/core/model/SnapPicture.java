package com.zenribex.core.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.shared_res.R;
import com.zenribex.util.Hex;
import com.zenribex.util.IoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Class that represents a picture that has been saved to disk.
 * <p/>
 * Each picture contains a UUID which defines it, but this class
 * also has methods to help with loading/processing/saving a picture.
 * <p/>
 * Typical Usage:
 * <p/>
 * 1. Initially, a picture can be given a byte[], when resuming it can be given a UUID.
 * 2. Call SnapPicture.init, which loads the bitmap, or cleans up the byte[] if that was used.
 * 3. Call SnapPicture.process (not always)
 * 4. Call SnapPicture.save
 * 5. Access the UUID to reference to picture.
 */
public class SnapPicture {

    private static final String LOG_TAG = "SnapPicture";
    public static final String UUID_KEY = "snapPictureUUID";

    private static final int HIGH_QUALITY = 80;

    protected static int REQUIRED_LEN = 960;
    protected static int CROPPED_LEN = 864;
    protected static double CROP_RATIO = 0.9;
    private static int CAMERA_FRAME_OFFSET = -1;

    /**
     * Rotate and crop a bitmap to a square.
     */
    protected static Bitmap processBitmap(Bitmap source) {
        boolean isPortrait = isPortrait(source.getWidth(), source.getHeight());

        Matrix m = new Matrix();
        m.reset();

        Bitmap bitmap = crop(m, source, isPortrait);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (!isPortrait) {
            m.postRotate(90);
        }

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    protected static Bitmap crop(Matrix m, Bitmap source, boolean isPortrait) {
        int height = source.getHeight();
        int width = source.getWidth();

        int x, y, size;

        if (CAMERA_FRAME_OFFSET <= 0) {
            CAMERA_FRAME_OFFSET = ZenriBexApplication.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.cycle_frame_offset);
            Log.v(LOG_TAG, "Read frame offset: " + CAMERA_FRAME_OFFSET);
        }

        // Square crop of the shorter side, centred in the area left after the camera frame offset.
        if (isPortrait) {
            size = (int) (width * CROP_RATIO);
            x = (width - size) / 2;
            y = (height - CAMERA_FRAME_OFFSET - size) / 2;
        } else {
            size = (int) (height * CROP_RATIO);
            x = (width - CAMERA_FRAME_OFFSET - size) / 2;
            y = (height - size) / 2;
        }

        Log.d(LOG_TAG, String.format("bitmap(%d, %d) -> (%d, %d : %d)", width, height, x, y, size));
        Bitmap croppedBitmap = Bitmap.createBitmap(source, x, y, size, size);
        source.recycle();
        return croppedBitmap;
    }

    private byte[] data;
    private Bitmap mBitmap;
    private UUID uuid;

    public SnapPicture(byte[] data) {
        this.data = data;
        uuid = UUID.randomUUID();
    }

    public SnapPicture(String uuid) {
        this.data = null;
        this.uuid = UUID.fromString(uuid);
    }

    protected SnapPicture(Bitmap bitmap) {
        mBitmap = bitmap;
        uuid = UUID.randomUUID();
    }

    /**
     * Either load the bitmap to memory or recycle the data to free up memory.
     */
    public void init(Context ctx) {
        if (this.data != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(data, 0, data.length, options);

            BitmapFactory.Options options2 = calculateSampleSize(options, REQUIRED_LEN);
            options2.inPurgeable = true;
            mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options2);
            this.data = null;
        } else if (mBitmap == null) {
            this.load(ctx);
        }
    }

    protected void initTest(Bitmap bitmap) {
        mBitmap = bitmap;
        data = null;
    }

    public static BitmapFactory.Options calculateSampleSize(BitmapFactory.Options options, int requiredLen) {
        int height = options.outHeight;
        int width = options.outWidth;

        int sampleSize = 1;
        int largest = isPortrait(width, height) ? width : height;
        if (largest > requiredLen) {
            sampleSize = Math.round((float) largest / (float) requiredLen);
            Log.v(LOG_TAG, "Sampling at: " + sampleSize);
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Crop/rotate bitmap.
     */
    public void process(Context ctx) {
        if (mBitmap == null) {
            Log.e(LOG_TAG, "Cannot process bitmap, null");
            return;
        }
        mBitmap = processBitmap(mBitmap);
    }

    /**
     * Persist the SnapPicture to disk, based the UUID. Recycles the bitmap for cleanup.
     */
    public boolean save(Context ctx) {
        return save(ctx, mBitmap, uuid);
    }

    public static boolean save(Context ctx, Bitmap bmp, UUID uuid) {
        if (bmp == null) {
            Log.e(LOG_TAG, "Could not save SnapPicture becaused mBitmap is null.");
            return false;
        }

        Log.v(LOG_TAG, "Saving image: " + bmp.getWidth() + " / " + bmp.getHeight());

        File file = getFileFor(ctx, uuid);

        if (file == null) {
            Log.e(LOG_TAG, "Can't save file");
            return false;
        }

        FileOutputStream fileOutputStream = null;
        try {
            try {
                Log.v(LOG_TAG, "Saving to: " + file);
                fileOutputStream = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, SnapPicture.HIGH_QUALITY, fileOutputStream);
                bmp.recycle();
                return true;
            } catch (FileNotFoundException e) {
                Log.e(LOG_TAG, "Could not save SnapPicture.", e);
            }
            return false;
        } finally {
            IoUtil.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Get a jpeg image represented in a Zenribex(-safe) readable String format.
     */
    public String getJpegString() {
        if (mBitmap == null) {
            Log.w(LOG_TAG, "No bitmap found, can't create jpeg string");
            return null;
        }
        final ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        boolean success = mBitmap.compress(Bitmap.CompressFormat.JPEG, HIGH_QUALITY, bStream);
        if (!success) {
            Log.e(LOG_TAG, "Failed to compress bitmap for: " + uuid);
            return null;
        }
        final String encodedImage = Hex.encodeHexForZenribex(bStream
                .toByteArray());
        return encodedImage;
    }

    /**
     * Get an android graphics drawable that this SnapPicture represents.
     */
    @SuppressWarnings("deprecation")
    public Drawable getDrawable(Context ctx) {
        if (mBitmap == null) {
            Log.w(LOG_TAG, "Null bitmap");
            return null;
        }
        return new BitmapDrawable(ctx.getResources(), mBitmap);
    }

    /**
     * Load the bitmap from the cache, based on the UUID.
     */
    private void load(Context ctx) {
        File file = getFileFor(ctx, uuid);

        if (file == null) {
            Log.e(LOG_TAG, "Can't load image");
            return;
        }

        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inPurgeable = true;
        mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
    }

    private static File getFileFor(Context ctx, UUID uuid) {
        File dir = ctx.getExternalCacheDir();
        if (dir == null) {
            Log.e(LOG_TAG, "Unable to find external cache dir");
            return null;
        }
        return new File(dir, uuid.toString() + ".jpg");
    }

    public void recycle() {
        if (mBitmap != null) {
            mBitmap.recycle();
            System.gc();
        }
    }

    public UUID getUUID() {
        return uuid;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * @return true if is portrait
     */
    protected static boolean isPortrait(int width, int height) {
        return (height > width);
    }
}
