/*
 * Defines four parcelable kinds of media: a bitmap, a resource id, a text string and a nullable
 * URL. Each variant writes its single field and reads it back through its own companion named
 * CREATOR, which Android looks up to rebuild the object. describeContents returns 0 because none
 * of the variants carries file descriptors.
 */
package com.zenribex.core.view

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

sealed class Media : Parcelable {
    data class Image(val bitmap: Bitmap) : Media() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(bitmap, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): Image {
                // The suppressed deprecation covers the class-loader-only overload. A null result
                // is rejected by the non-null bitmap parameter.
                return Image(parcel.readParcelable(Image::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Resource(val resID: Int) : Media() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Text(val text: String) : Media() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                // The !! throws if the parcel holds a null string, since text cannot be null.
                return Text(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Url(val url: String?) : Media() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url {
                // A null URL round-trips as null, matching the nullable property.
                return Url(parcel.readString())
            }

            override fun newArray(size: Int): Array<Url?> {
                return arrayOfNulls(size)
            }
        }
    }
}
