/*
 * Holds a single required flag that Gson reads under "IsRequired" and that Android parcels write
 * by hand as one int.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimpleYesNoFilter(
	@SerializedName("IsRequired")
	override val isRequired: Boolean
) : YesNoFilter, Parcelable {
	override fun describeContents(): Int = 0
	/**
	 * Writes 1 or 0; createFromParcel treats any nonzero int as true, so both sides must keep this
	 * one-int layout.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) { writeInt(if (isRequired) 1 else 0) }
	class Creator : Parcelable.Creator<SimpleYesNoFilter> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) { SimpleYesNoFilter(readInt() != 0) }
		override fun newArray(i: Int) = arrayOfNulls<SimpleYesNoFilter>(i)
	}
	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
