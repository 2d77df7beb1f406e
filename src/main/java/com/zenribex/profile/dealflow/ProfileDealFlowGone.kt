/*
 * Singleton state that marks the deal flow section as hidden. It writes a single int when
 * parcelled and reads that int back, then returns the same object, so the singleton identity is
 * kept across parcelling.
 */
package com.zenribex.profile.dealflow

import android.os.Parcel
import android.os.Parcelable

object ProfileDealFlowGone : ProfileDealFlowViewState() {
  @JvmField
  val CREATOR: Parcelable.Creator<ProfileDealFlowGone> =
      object : Parcelable.Creator<ProfileDealFlowGone> {
        override fun createFromParcel(source: Parcel): ProfileDealFlowGone {
          // The value is discarded, but reading it keeps the parcel position in step with the int
          // written in writeToParcel.
          source.readInt()
          return ProfileDealFlowGone
        }

        override fun newArray(size: Int): Array<ProfileDealFlowGone?> = arrayOfNulls(size)
      }

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
