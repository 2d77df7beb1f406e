/*
 * Pairs a required flag with an integer kind, named "IsRequired" and "Kind" for Gson and parcelled
 * as two ints.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.toBitmask

data class SimpleYesNoKindFilter(
	@SerializedName("IsRequired")
	override val isRequired: Boolean,

	@SerializedName("Kind")
	override val kind: Int
) : YesNoKindFilter, Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
		writeInt(if (isRequired) 1 else 0)
		writeInt(kind)
	}

	class Creator : Parcelable.Creator<SimpleYesNoKindFilter> {
		/**
		 * Kotlin evaluates arguments left to right, so the first int read becomes the flag and the
		 * second becomes kind, matching the write order above.
		 */
		override fun createFromParcel(parcel: Parcel) = with(parcel) { SimpleYesNoKindFilter(readInt() != 0, readInt()) }
		override fun newArray(i: Int) = arrayOfNulls<SimpleYesNoKindFilter>(i)
	}

	companion object {
		@JvmField
		val CREATOR = Creator()
		/**
		 * Builds the kind by combining a set of Bitmasked values with toBitmask.
		 */
		fun fromBitmaskSet(isRequired: Boolean, bitmaskSet: Set<Bitmasked>)
			= SimpleYesNoKindFilter(isRequired = isRequired, kind = bitmaskSet.toBitmask())
	}
}
