/*
 * Shared camera-output helpers: a US-locale month-day-year date formatter, fixed file-name
 * constants, bitmap rotation, and writing a compressed bitmap to a file.
 */
@file:JvmName("HSCameraProviderKt")

package com.zenribex.snap.stories

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

internal val formatter: SimpleDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)

private const val IMAGE_FILE_NAME = "zenribex_photo.jpg"

private const val VIDEO_NAME_PREFIX = "zenribex-story-recording-"

/**
 * Returns a new bitmap. For 90 or 270 degrees the width and height swap, so a 400x300 bitmap
 * becomes 300x400.
 */
internal fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)

internal fun File.writeBitmap(
    bitmap: Bitmap,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    // use closes the stream even if compress throws.
    FileOutputStream(this).use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
}
