/*
 * Base for upload results that keep the raw response body and read it as an integer code;
 * subclasses decide which codes mean success.
 */
package com.zenribex.cycle.api.model;

import android.util.Log;

/**
 * Result of an image upload whose response body is a plain numeric code.
 */
public abstract class UploadImageResult {
    private static final String LOG_TAG = UploadImageResult.class.getSimpleName();
    private String body;

    public UploadImageResult(String body) {
        this.setBody(body);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Trims before parsing, so a body of 1 with surrounding spaces or a trailing newline yields 1.
     * A null body or non-numeric text is caught, logged and returned as ErrorCode.NONE
     * (Integer.MIN_VALUE) instead of throwing.
     */
    protected int parseCode() {
        try {
            return Integer.parseInt(getBody().trim());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to parse response body", e);
            return ErrorCode.NONE;
        }
    }

    public abstract boolean isUploadSuccess();

    public static class ErrorCode {
        public static final int NONE = Integer.MIN_VALUE;
    }
}
