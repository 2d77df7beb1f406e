package com.zenribex.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

public class HashUtil {

  private static final String LOG_TAG = "HashUtil";

  /**
   * Returns the hex encoded string of the sha-1 of s, or the empty string "" if s == null.
   */
  public static String sha1String(String s) {

    if (s == null) {
      return "";
    }

    return byteToHexString(sha1(s));
  }

  /**
   * Returns a sha1 byte stream for s, or null on error.
   */
  private static byte[] sha1(String s) {

    byte[] output = null;
    MessageDigest sha1 = null;

    try {
      sha1 = MessageDigest.getInstance("SHA-1");
      sha1.reset();
      sha1.update(s.getBytes("UTF-8"));

      output = sha1.digest();
    } catch (NoSuchAlgorithmException e) {
      Log.e(LOG_TAG, "sha1", e);
    } catch (UnsupportedEncodingException e) {
      Log.e(LOG_TAG, "sha1", e);
    }

    return output;
  }

  /**
   * Converts a byte stream to a hex encode string
   */
  private static String byteToHexString(final byte[] hash) {
    Formatter formatter = new Formatter();
    for (byte b : hash) {
      formatter.format("%02x", b);
    }
    String byteToHexString = formatter.toString();
    formatter.close();

    return byteToHexString;
  }

}
