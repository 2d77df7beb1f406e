/*
 * Judges an image upload response for one snap: it counts as success only when the body parses to
 * code 1.
 */
package com.zenribex.cycle.api.model;

import android.util.Log;

public class UploadCycleImageResult extends UploadImageResult {
    private static final String LOG_TAG = UploadCycleImageResult.class.getSimpleName();
    private Long snapId;


    public UploadCycleImageResult(Long snapId, String body) {
        super(body);
        this.snapId = snapId;
    }

    @Override
    public boolean isUploadSuccess() {
        // Any other code, including ErrorCode.NONE from an unparsable body, counts as failure and
        // logs the raw body with the snap id.
        int errorCode = parseCode();
        if(1 == errorCode){
            return true;
        } else {
            Log.w(LOG_TAG, "Upload Image Failure: " + this.getBody() + " for " + this.snapId);
            return false;
        }
    }

    public Long getSnapId() {
        return snapId;
    }

    public void setSnapId(Long snapId) {
        this.snapId = snapId;
    }
}
