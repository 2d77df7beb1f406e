package com.zenribex.explore.filter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.common.DivergentTargetLogic
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoaFeeFilter(@SerializedName("TotalMonthlyFee")
                        val fee: MaximumFilter<Int> = MaximumFilter(VAL_HOA_FEE.first()),
                        @SerializedName("Restrictions")
                        private val restrictions: HoaRestrictions = HoaRestrictions.Default) : Parcelable {

    enum class HoaRestrictions {
        @SerializedName("0")
        Default,
        @SerializedName("1")
        NoAssociation
    }

    val hasNoHoaFee
        get() = restrictions == HoaRestrictions.NoAssociation

    /**
     * helper function to easily copy the HOA fee filter
     *
     * @param newMax: the new maximum fee
     * @param newHasNoHoaFee: the new no HOA fee filter
     * @return new instance of a [HoaFeeFilter] class
     */
    fun copyEasily(newMax: Int = fee.maximum, newHasNoHoaFee: Boolean = hasNoHoaFee) =
            HoaFeeFilter(MaximumFilter(newMax), if (newHasNoHoaFee) HoaRestrictions.NoAssociation else HoaRestrictions.Default)

    companion object {
        internal val HOA_FEE_LABEL: String = DivergentTargetLogic.provideFor({ "HOA Fee" }, { "Monthly Property Fees" })
        internal val NO_HOA_FEE_LABEL: String = DivergentTargetLogic.provideFor({ "No HOA Fee" }, { "No Monthly Property Fees" })
    }
}
