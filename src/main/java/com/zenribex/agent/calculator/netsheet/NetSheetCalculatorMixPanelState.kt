/*
 * Holds a sale price, a nullable status, nullable initialAvm and promoParams, and four boolean
 * flags, all as read-only properties with value-based equality.
 */
package com.zenribex.agent.calculator.netsheet

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class NetSheetCalculatorMixPanelState(
  val sListingStatus: Int?,
  val salesPrice: Long,
  val hasTaxStatusReportField: Boolean,
  val hasHomeWarrantyField: Boolean,
  val hasHOAField: Boolean,
  val hasOtherField: Boolean,
  val initialAvm: Long?,
  val promoParams: HsPromoParams?,
)
