/*
 * Holds one automation setting, with its code, its description and whether it is enabled, mapped
 * from JSON by Gson. It is parceled as two strings followed by the flag.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbAutomationSetting(
        @SerializedName("Code")
        val code: String,

        @SerializedName("Description")
        val description: String,

        @SerializedName("Enabled")
        val enabled: Boolean
) : Parcelable {
   /**
    * The flag is stored as an int, so any nonzero value reads back as true and only 0 reads back
    * as false.
    */
   constructor(parcel: Parcel) : this(
           parcel.readString()!!,
           parcel.readString()!!,
           parcel.readInt() != 0) {
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(code)
       dest.writeString(description)
       // Writes 1 for true and 0 for false, because the parcel constructor compares the stored int
       // against 0.
       dest.writeInt(if (enabled) 1 else 0)
   }

   override fun describeContents(): Int {
       return 0
   }

   companion object {
       @JvmField
       val CREATOR: Parcelable.Creator<HsGmbAutomationSetting> = object : Parcelable.Creator<HsGmbAutomationSetting> {
           override fun createFromParcel(parcel: Parcel): HsGmbAutomationSetting {
               return HsGmbAutomationSetting(parcel)
           }

           override fun newArray(size: Int): Array<HsGmbAutomationSetting?> {
               return arrayOfNulls(size)
           }
       }
   }

}
