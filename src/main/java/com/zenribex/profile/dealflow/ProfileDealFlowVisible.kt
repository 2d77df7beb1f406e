/*
 * State that shows the deal flow section for one user delegate. It is parcelled by writing the
 * delegate as a single Java Serializable and reading it back in the same order.
 */
package com.zenribex.profile.dealflow

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.user.api.model.HsUserDetailsDelegate
import java.io.Serializable

data class ProfileDealFlowVisible(
    val userDelegate: HsUserDetailsDelegate,
) : ProfileDealFlowViewState() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The cast throws ClassCastException at runtime if the delegate's implementation does not
    // implement Serializable.
    dest.writeSerializable(userDelegate as Serializable)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileDealFlowVisible> =
        object : Parcelable.Creator<ProfileDealFlowVisible> {
          override fun createFromParcel(parcel: Parcel): ProfileDealFlowVisible {
            // Mirrors writeToParcel: it reads the one serialized value and casts it back to
            // HsUserDetailsDelegate.
            return ProfileDealFlowVisible(parcel.readSerializable() as HsUserDetailsDelegate)
          }

          override fun newArray(size: Int): Array<ProfileDealFlowVisible?> {
            return arrayOfNulls(size)
          }
        }
  }
}
