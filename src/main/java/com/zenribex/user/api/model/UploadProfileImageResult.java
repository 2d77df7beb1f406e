/*
 * Adds the local file path and the Bitmap of a profile image to an upload result. Both are only
 * stored and handed back to callers. Success depends on the parent's parseCode: only code 1
 * counts, and any other code is logged as an error before false is returned.
 */
package com.zenribex.user.api.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.zenribex.cycle.api.model.UploadImageResult;

public class UploadProfileImageResult extends UploadImageResult {
    private static final String LOG_TAG = "UploadCycleImageResult";

    private String path;
    private Bitmap bitmap;

    public UploadProfileImageResult(String path, Bitmap bitmap, String json) {
        super(json);
        this.path = path;
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean isUploadSuccess() {
        // parseCode runs again inside the log call, so a failed result is parsed twice.
        if (parseCode() != 1){
            Log.e(LOG_TAG, "Upload failed: " + parseCode());
            return false;
        }
        return true;
    }
}
