/*
 * Holds one subscription order's charges, discounts, prices, billing-period dates and a status bit
 * field, filled from the JSON keys named in the Gson annotations and passed between Android
 * components as a Parcelable. The accessor methods return the private constructor values
 * unchanged, and isExistingOrder tests one bit of the status. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: both visit the fields in constructor order, and
 * each nullable list or number is preceded by an int flag. Adding, removing or reordering a field
 * means changing both places together.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Every property is nullable, so a JSON key absent from the payload leaves its field null rather
 * than failing.
 */
data class HsSubscriptionAdOrderSummary(
    @SerializedName("Charges")
    private val charges: List<HsSubscriptionAdOrderCharge>?,
    @SerializedName("Discounts")
    private val discounts: List<HsSubscriptionAdOrderDiscount>?,
    @SerializedName("Price")
    private val price: Double?,
    @SerializedName("AddonsPrice")
    private val addonsPrice: Double?,
    @SerializedName("TotalPrice")
    private val totalPrice: Double?,
    @SerializedName("DiscountedPrice")
    private val discountedPrice: Double?,
    @SerializedName("ProratedPrice")
    private val proratedPrice: Double?,
    @SerializedName("AmountDue")
    private val amountDue: Double?,
    @SerializedName("SaturationScore")
    private val saturationScore: Int?,
    @SerializedName("Text")
    private val text: String?,
    @SerializedName("Proration")
    private val proration: Double?,
    @SerializedName("CurrentStartDate")
    private val currentStartDate: Date?,
    @SerializedName("CurrentEndDate")
    private val currentEndDate: Date?,
    @SerializedName("CurrentBalance")
    private val currentBalance: Double?,
    @SerializedName("CurrentTotalPaid")
    private val currentTotalPaid: Double?,
    @SerializedName("CreateDate")
    private val createDate: Date?,
    @SerializedName("Status")
    private val status: Int?
) : Parcelable {

    /**
     * Accessors hand back the stored values as they are, including null, so callers must handle
     * null for every field.
     */
    fun charges(): List<HsSubscriptionAdOrderCharge>? = charges

    fun discounts(): List<HsSubscriptionAdOrderDiscount>? = discounts

    fun price(): Double? = price

    fun addonsPrice(): Double? = addonsPrice

    fun totalPrice(): Double? = totalPrice

    fun discountedPrice(): Double? = discountedPrice

    fun proratedPrice(): Double? = proratedPrice

    fun amountDue(): Double? = amountDue

    fun saturationScore(): Int? = saturationScore

    fun text(): String? = text

    fun proration(): Double? = proration

    fun currentStartDate(): Date? = currentStartDate

    fun currentEndDate(): Date? = currentEndDate

    fun currentBalance(): Double? = currentBalance

    fun currentTotalPaid(): Double? = currentTotalPaid

    fun createDate(): Date? = createDate

    // A missing status counts as an existing order.
    val isExistingOrder: Boolean
        get() = status?.and(IS_EXISTING_ORDER) != 0

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable list or number is written as a presence flag followed by its value. For
     * example, two charges are written as 1, 2 and then each charge's own fields. A null list is
     * just 0, and an empty list is 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            if (charges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count must come right after the flag, because createFromParcel reads
                // it there to size the loop.
                writeInt(charges.size)
                for (charge in charges) {
                    // Each charge writes its own fields inline into this parcel, so reading must
                    // use HsSubscriptionAdOrderCharge.CREATOR at exactly this point to consume the
                    // same bytes.
                    charge.writeToParcel(parcel, flag)
                }
            }
            if (discounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discounts.size)
                for (discount in discounts) {
                    discount.writeToParcel(parcel, flag)
                }
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            if (addonsPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(addonsPrice)
            }
            if (totalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalPrice)
            }
            if (discountedPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(discountedPrice)
            }
            if (proratedPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(proratedPrice)
            }
            if (amountDue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amountDue)
            }
            if (saturationScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(saturationScore)
            }
            // No presence flag is needed here because writeString encodes null itself, and
            // readString returns it.
            writeString(text)
            if (proration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(proration)
            }
            // Dates go through Java serialization, which also records null without a separate
            // flag.
            writeSerializable(currentStartDate)
            writeSerializable(currentEndDate)
            if (currentBalance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(currentBalance)
            }
            if (currentTotalPaid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(currentTotalPaid)
            }
            writeSerializable(createDate)
            // The status is written last and is therefore read last, matching its place as the
            // final constructor argument.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
        }
    }

    /**
     * The listed values are single bits that can be combined. For example, status 5 has both
     * IS_EXISTING_ORDER (1) and IS_MONTHLY_BILL (4) set.
     */
    @IntDef(NONE, IS_EXISTING_ORDER, HAS_CHANGES, IS_MONTHLY_BILL)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status

    companion object {

        const val NONE = 0x00000000
        /**
         * isExistingOrder masks the status with this bit. A status of 3 gives 3 and 1 = 1, so the
         * result is true. A status of 2 gives 0, so the result is false.
         */
        const val IS_EXISTING_ORDER = 0x00000001
        const val HAS_CHANGES = 0x00000002
        const val IS_MONTHLY_BILL = 0x00000004

        @JvmField
        val CREATOR = object : Parcelable.Creator<HsSubscriptionAdOrderSummary> {
            override fun createFromParcel(parcel: Parcel): HsSubscriptionAdOrderSummary {
                return parcel.run {
                    // Arguments are evaluated left to right, so each read consumes the parcel in
                    // the same order writeToParcel wrote it.
                    HsSubscriptionAdOrderSummary(
                        if (parcel.readInt() == 0) null else {
                            // The count follows the presence flag and also serves as the initial
                            // capacity, so an empty list reads as size 0 with no loop iterations.
                            val size = parcel.readInt()
                            ArrayList<HsSubscriptionAdOrderCharge>(size).apply {
                                for (i in 0 until size) {
                                    // Each element is rebuilt by the charge class's own creator,
                                    // which must read exactly what its writeToParcel wrote.
                                    add(HsSubscriptionAdOrderCharge.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<HsSubscriptionAdOrderDiscount>(size).apply {
                                for (i in 0 until size) {
                                    add(
                                        HsSubscriptionAdOrderDiscount.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                        },
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readDouble(),
                        readSerializable() as Date?,
                        readSerializable() as Date?,
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble(),
                        readSerializable() as Date?,
                        if (readInt() == 0) null else readInt()
                    )
                }
            }

            // Gives the platform a correctly typed array whose slots start as null.
            override fun newArray(size: Int): Array<HsSubscriptionAdOrderSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
