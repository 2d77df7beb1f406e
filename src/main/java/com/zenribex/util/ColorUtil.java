/*
 * Converts colors: it reads the hue of an RGB int and parses a hex string into an opaque color.
 */
package com.zenribex.util;

import android.graphics.Color;

public class ColorUtil {
  private static final String LOG_TAG = "color-ColorUtil";
  private static final boolean LOG_ENABLED = false;

  public static float hueFromRgbColor(int color) {
    float[] hsv = new float[3];
    Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv);
    return hsv[0];
  }

  public static int rgb(String hex) {
    // Parsing as a long avoids overflow on eight-digit input; "#FF336699" gives r=0x33, g=0x66,
    // b=0x99, and Color.rgb discards the top byte, so the result is fully opaque.
    int color = (int) Long.parseLong(hex.replace("#", ""), 16);
    int r = (color >> 16) & 0xFF;
    int g = (color >> 8) & 0xFF;
    int b = (color >> 0) & 0xFF;
    return Color.rgb(r, g, b);
  }
}
