/*
 * Builds the request body for uploading a profile image. It first gets a bitmap: the one passed
 * in, else one loaded through MediaStore from the URI, else one decoded from a file path resolved
 * from the URI. It then optionally rotates the bitmap by the stored orientation, compresses it to
 * JPEG at quality 50 and passes the bytes to Hex.encodeHexForZenribex with an "image=" prefix.
 * generateRequestBody fills the bitmap and path fields, and generateUploadImageResult later reads
 * them.
 */
package com.zenribex.user.api.task;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.zenribex.cycle.api.model.UploadImageResult;
import com.zenribex.cycle.api.task.UploadImageTask;
import com.zenribex.user.api.model.UploadProfileImageResult;
import com.zenribex.util.CursorUtil;
import com.zenribex.util.Hex;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class UploadProfileImageTask extends UploadImageTask {

    private final static String LOG_TAG = "UploadProfileImageTask";

    private static final long serialVersionUID = 5723792527847171230L;

    /**
     * Source of the image, used both for the MediaStore load and for path resolution, so it must
     * be non-null whenever no bitmap is supplied.
     */
    private Uri uri;

    /**
     * May start null; generateRequestBody replaces it with a loaded and possibly rotated bitmap,
     * and that bitmap is the one placed in the result.
     */
    private Bitmap bitmap;

    /**
     * Stays null unless parsePath resolves the URI, so it is null when the bitmap came from the
     * constructor or from MediaStore.
     */
    private String path;

    /**
     * Treated as degrees by rotateIfNecessary; 0, Integer.MIN_VALUE and
     * ExifInterface.ORIENTATION_NORMAL all mean no rotation.
     */
    private int orientation;

    private boolean shouldRotate;

    public UploadProfileImageTask(Context context, Bitmap bitmap, Uri selectedImageUri, int orientation, boolean shouldRotate) {
        super(context);
        this.uri = selectedImageUri;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.shouldRotate = shouldRotate;
    }

    @Override
    protected String generateRequestBody(Context context) {
        if (bitmap == null) {
            //The bitmap we passed to this task was null, so let's try and see if we can
            //get a bitmap from the uri.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                if (bitmap != null) {
                    Log.i(LOG_TAG, "Auto retrieved bitmap");
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, "Failed to get bitmap", e);
                bitmap = null;
            }
            //Auto bitmap get failed. Let's try and parse the path to get.
            if (bitmap == null) {
                // Only reached when both the supplied bitmap and the MediaStore load are null;
                // parsePath sets the path field as a side effect and leaves it unchanged when the
                // URI cannot be resolved.
                parsePath(context);
                if (path == null) {
                    Log.e(LOG_TAG, "Null path");
                    return null;
                }

                Log.i(LOG_TAG, "Decding: " + path);

                try {
                    // decodeFile returns null for an undecodable file rather than throwing, so a
                    // null bitmap can still reach the compress step, where the exception is caught
                    // and the method returns null.
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Failed to load image from path: " + path, e);
                    return null;
                }
            }
        }

        //Rotate image if requested
        if (shouldRotate) {
            // Rotation runs after loading, so bitmaps from all three sources are handled alike.
            bitmap = rotateIfNecessary(uri, bitmap);
        }

        //Compress the image
        boolean compressed = false;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to compress bitmap", e);
        }

        if (compressed) {
            return Hex.encodeHexForZenribex(outputStream.toByteArray(), "image=");
        } else {
            Log.e(LOG_TAG, "Failed to compress bitmap for: " + path);
            return null;
        }
    }

    /**
     * Returns the input bitmap unchanged for the no-rotation values and whenever rotation throws;
     * otherwise it returns a new rotated bitmap.
     */
    private Bitmap rotateIfNecessary(Uri photoUri, Bitmap bm) {
        Bitmap rotatedBitmap = null;

        switch (orientation) {
            // Integer.MIN_VALUE acts as the marker for an orientation that could not be detected.
            case Integer.MIN_VALUE:
                //Unable to detect an orientation
                Log.v(LOG_TAG, "Unable to determine orientation");
                rotatedBitmap = bm;
                break;
            case ExifInterface.ORIENTATION_NORMAL:
                //No need to rotate
                Log.v(LOG_TAG, "Normal orientation detected");
                rotatedBitmap = bm;
                break;
            case 0:
                //No rotation requested
                rotatedBitmap = bm;
                break;
            // Any other value goes to preRotate as degrees; for a 400x300 bitmap and orientation
            // 90, createBitmap fits the rotated bounds into a new 300x400 bitmap, with filtering
            // smoothing the resampled pixels.
            default:
                try {
                    Matrix matrix = new Matrix();
                    matrix.preRotate(orientation);
                    int height = bm.getHeight();
                    rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), height, matrix, true);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error rotating bitmap", e);
                    // Falling back to the unrotated bitmap lets the upload continue instead of
                    // failing.
                    rotatedBitmap = bm;
                }

                break;

        }

        return rotatedBitmap;
    }

    private int rotationFromHeightWidth(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int matrixValue;

        //Guess the orientation based on height / width
        if (height > width) {
            matrixValue = ExifInterface.ORIENTATION_NORMAL;
        } else {
            matrixValue = ExifInterface.ORIENTATION_ROTATE_90;
        }

        return matrixValue;
    }

    /**
     * Resolves the URI to a filesystem path by scheme. A file URI gives its path made absolute, a
     * content URI gives the MediaStore DATA column of the first row returned, and any other scheme
     * gives nothing. The path field is overwritten only on success.
     */
    private void parsePath(Context context) {
        Log.i(LOG_TAG, "Returned image url: " + uri.toString());

        String parsedPath = null;
        if (uri.getScheme().equals("file")) {
            String filePath = uri.getPath();
            if (filePath != null) {
                parsedPath = new File(filePath).getAbsolutePath();
            }
        } else if (uri.getScheme().equals("content")) {
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            // The query asks only for the DATA column, and the cursor is closed after either
            // branch below.
            Cursor c = context.getContentResolver().query(uri, filePathColumns, null, null, null);

            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = c.getString(columnIndex);
                if (path != null) {
                    parsedPath = path;
                } else {
                    Log.e(LOG_TAG, "No path found for: " );
                    CursorUtil.printCursor(LOG_TAG, c);
                }
            } else {
                Log.e(LOG_TAG, "Cursor returned no values)");
            }
            c.close();
        } else {
            Log.e(LOG_TAG, "Don't know how to handle scheme: " + uri.getScheme());
        }


        if (parsedPath != null) {
            path = parsedPath;
        } else {
            Log.e(LOG_TAG, "Failed to parse image for upload");
        }
    }

    @Override
    protected UploadImageResult generateUploadImageResult(String body) {
        return new UploadProfileImageResult(path, bitmap, body);
    }

    /**
     * Converts EXIF data to degrees in the appropriate rotation (clockwise)
     *
     * @param exifOrientation
     */
    private static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            case ExifInterface.ORIENTATION_NORMAL:
                //No rotation necessary
                return 0;
            case ExifInterface.ORIENTATION_UNDEFINED:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    protected String getEndpoint() {
        return "/zenribex/UploadUserContent.ashx";
    }

    @Override
    protected String getHeader() {
        // Matches the form-style "image=" body built in generateRequestBody.
        return "application/x-www-form-urlencoded; charset=utf-8";
    }
}
