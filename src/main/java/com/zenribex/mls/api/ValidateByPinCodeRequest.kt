/*
 * Request body for ValidateByPinCode, carrying only the entered pin code as text.
 */
package com.zenribex.mls.api

data class ValidateByPinCodeRequest (
  val pinCode: String
)
