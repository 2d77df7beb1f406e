package com.zenribex.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

/**
 * Shared helpers: image blur and tint, password fields and confirmation dialogs.
 */
public final class HsUtil {

    public static final Pattern PHONE_PATTERN = Pattern.compile("^\\+?[0-9()\\-. ]{7,}$");

    private static final float DEFAULT_BLUR_SCALE = 0.4f;
    private static final float DEFAULT_BLUR_RADIUS = 12f;
    private static final int DEFAULT_COLOR_ALPHA = 128;

    private HsUtil() {
    }

    public static Bitmap blur(Context context, Bitmap source) {
        return blur(context, source, DEFAULT_BLUR_SCALE, DEFAULT_BLUR_RADIUS);
    }

    /** Scales the image down by {@code scale} and box-blurs it with {@code radius} pixels. */
    public static Bitmap blur(Context context, Bitmap source, float scale, float radius) {
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap blurred = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.max(1, Math.round(radius * scale));
        int[] pixels = new int[width * height];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, r, true);
        boxBlur(pixels, width, height, r, false);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    a += Color.alpha(line[k]);
                    red += Color.red(line[k]);
                    g += Color.green(line[k]);
                    b += Color.blue(line[k]);
                }
                pixels[horizontal ? l * width + i : i * width + l] = Color.argb(a / n, red / n, g / n, b / n);
            }
        }
    }

    public static Bitmap color(Context context, Bitmap source, int colorResId) {
        return color(context, source, colorResId, DEFAULT_COLOR_ALPHA);
    }

    /** Draws the colour {@code colorResId} with the given alpha over a copy of the image. */
    public static Bitmap color(Context context, Bitmap source, int colorResId, int alpha) {
        Bitmap colored = source.copy(Bitmap.Config.ARGB_8888, true);
        int color = ContextCompat.getColor(context, colorResId);
        new Canvas(colored).drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        return colored;
    }

    /** Keeps a password field in the default font, which the password input type would change. */
    public static void fixPasswordEditText(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTransformationMethod(new PasswordTransformationMethod());
    }

    public static Dialog confirmAction(Context context, String title, String message, String positiveText,
                                       Runnable onPositive, String negativeText, Runnable onNegative) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (onPositive != null) onPositive.run();
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (onNegative != null) onNegative.run();
                })
                .create();
    }
}
