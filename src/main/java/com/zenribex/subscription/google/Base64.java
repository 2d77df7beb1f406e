package com.zenribex.subscription.google;

/**
 * Base64 for payloads the server sends or expects encoded (CSV exports, images).
 */
public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] source) {
        return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
    }
}
