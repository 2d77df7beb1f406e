/*
 * An agent entry, read by Gson from the keys Entity, RelationType, Date, TransactionType and
 * Status, and passed between Android components as a Parcelable. Status is a bit set, and the
 * boolean getters each test one HsMyAgentStatusEnum flag. The parcel form writes the fields in a
 * fixed order, with the two enums stored by name.
 */
package com.zenribex.agent.myagents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.user.api.model.HsEntity
import java.util.Date

data class HsMyAgent(
    @SerializedName("Entity")
    val entity: HsEntity,
    @SerializedName("RelationType")
    val relationType: HsMyAgentRelationTypeEnum,
    @SerializedName("Date")
    val date: Date,
    @SerializedName("TransactionType")
    val transactionType: HsTransactionTypeEnum,
    @SerializedName("Status")
    val status: Int
) : Parcelable {
  /**
   * The reads must follow the exact order used in writeToParcel. valueOf throws if a stored name
   * is no longer a constant, and !! throws if a string is missing.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readSerializable() as HsEntity,
      HsMyAgentRelationTypeEnum.valueOf(parcel.readString()!!),
      parcel.readSerializable() as Date,
      HsTransactionTypeEnum.valueOf(parcel.readString()!!),
      parcel.readInt()) {
  }

  fun isNotMemberOfMls(): Boolean
  {
    // For example, a status of 22 (0b010110) gives canIgnore, canMakeMine and canMessage as true,
    // while this method and canMakeKnown return false.
    return (status and HsMyAgentStatusEnum.IS_NOT_MEMBER_OF_MLS.flag) != 0
  }

  val canIgnore: Boolean
    get() = (status and HsMyAgentStatusEnum.CAN_IGNORE.flag) != 0

  val canMakeMine: Boolean
    get() = (status and HsMyAgentStatusEnum.CAN_MAKE_MINE.flag) != 0

  val canMakeKnown: Boolean
    get() = (status and HsMyAgentStatusEnum.CAN_MAKE_KNOWN.flag) != 0

  val canMessage: Boolean
    get() = (status and HsMyAgentStatusEnum.CAN_MESSAGE.flag) != 0

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Enums are written by name, so renaming a constant breaks any parcel written before the rename.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(entity)
    dest.writeString(relationType.name)
    dest.writeSerializable(date)
    dest.writeString(transactionType.name)
    dest.writeInt(status)
  }

  /**
   * The companion object is named CREATOR, which is the static field the Android Parcelable
   * framework looks up.
   */
  companion object CREATOR : Parcelable.Creator<HsMyAgent> {
    override fun createFromParcel(parcel: Parcel): HsMyAgent {
      return HsMyAgent(parcel)
    }

    override fun newArray(size: Int): Array<HsMyAgent?> {
      return arrayOfNulls(size)
    }
  }


}
