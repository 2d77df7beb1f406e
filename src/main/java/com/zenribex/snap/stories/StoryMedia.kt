/*
 * Models the media a story can be built from: camera photos and gallery photos are local files
 * that decode to bitmaps, recorded videos are files, and listing photos are held only as a URL
 * string.
 */
package com.zenribex.snap.stories

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.Serializable

sealed class StoryMedia : Serializable {
    data class Photo(val file: File) : StoryMedia() {
        /**
         * Decodes the whole file at full size into a 32-bit ARGB bitmap, and GalleryPhoto decodes
         * its file the same way.
         */
        fun getBitmap(): Bitmap {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            return BitmapFactory.decodeFile(file.absolutePath, bitmapOptions)
        }
    }

    data class GalleryPhoto(val file: File) : StoryMedia() {
        fun getBitmap(): Bitmap {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            return BitmapFactory.decodeFile(file.absolutePath, bitmapOptions)
        }
    }

    data class Video(val file: File) : StoryMedia()

    data class ListingPhoto(val url: String) : StoryMedia()
}
