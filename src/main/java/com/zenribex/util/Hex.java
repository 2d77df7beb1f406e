package com.zenribex.util;

/**
 * Hex encoding of image bytes for the API's upload fields.
 */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static String encodeHexForZenribex(byte[] data) {
        return encodeHexForZenribex(data, "");
    }

    /** The hex digits of {@code data}, two per byte, after {@code prefix}. */
    public static String encodeHexForZenribex(byte[] data, String prefix) {
        StringBuilder out = new StringBuilder(prefix.length() + data.length * 2).append(prefix);
        for (byte b : data) {
            out.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return out.toString();
    }

    public static String encodeForMessging(byte[] data) {
        return encodeHexForZenribex(data);
    }
}
