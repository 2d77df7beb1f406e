/*
 * Models three kinds of property-history record (deed, mortgage, tax) as one sealed type, read
 * from JSON through Gson's @SerializedName keys. Each kind keeps its own fields, such as a date,
 * status or amounts. All three expose the same two list properties, so code handling the base type
 * can show key-value details and linked users without checking which kind it has.
 */
package com.zenribex.snap.history.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.user.api.model.HsUserItem
import java.util.Date

sealed class DetailedData {
    /**
     * Each subclass maps a different JSON key (DeedDetails, MortgageDetails,
     * AssessmentValueDetails) onto this one name; it is null when the source gives no list.
     */
    abstract val details: List<HsKeyValueEnhanced>?
    abstract val associatedEntities: List<HsUserItem>?

    data class Deed(
        @SerializedName("Date")
        val date: Date?,
        @SerializedName("DeedType")
        val type: String,
        @SerializedName("DeedDetails")
        override val details: List<HsKeyValueEnhanced>?,
        @SerializedName("AssociatedEntities")
        override val associatedEntities: List<HsUserItem>?
    ) : DetailedData()


    /**
     * Unlike Deed, the amount here is a whole-number Int.
     */
    data class Mortgage(
        @SerializedName("Date")
        val date: Date?,
        @SerializedName("MortgageStatus")
        val mortgageStatus: String,
        @SerializedName("LoanAmount")
        val loanAmount: Int,
        @SerializedName("MortgageDetails")
        override val details: List<HsKeyValueEnhanced>?,
        @SerializedName("AssociatedEntities")
        override val associatedEntities: List<HsUserItem>?
    ) : DetailedData()

    /**
     * Tax is keyed by a Year string rather than a Date.
     */
    data class Tax(
        @SerializedName("Year")
        val year: String,
        @SerializedName("TaxPaid")
        val paidAmount: Int,
        @SerializedName("AssessmentValue")
        val assessmentValue: Int,
        @SerializedName("AssessmentValueDetails")
        override val details: List<HsKeyValueEnhanced>?,
        @SerializedName("AssociatedEntities")
        override val associatedEntities: List<HsUserItem>?
    ) : DetailedData()

}
