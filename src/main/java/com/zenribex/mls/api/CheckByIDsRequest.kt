/*
 * Request body for both CheckByIDs calls; the ID array may be null.
 */
package com.zenribex.mls.api

data class CheckByIDsRequest (
  val validationItemIDs: Array<Int>?,
  val resend: Boolean
)
