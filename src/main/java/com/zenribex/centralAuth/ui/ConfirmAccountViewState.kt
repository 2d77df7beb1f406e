/*
 * Immutable holder of the confirm-account screen's inputs, validity and button flags, and alert
 * type; the content lambda reads only email, codeResent and isIncorrectSubmission.
 */
package com.zenribex.centralAuth.ui

import com.zenribex.centralAuth.utils.AlertType

data class ConfirmAccountViewState(
    val code: String,
    val email: String,
    val codeResent: Boolean,
    val isCodeValid: Boolean,
    val isEmailValid: Boolean,
    val cancelValidation: Boolean,
    val confirmBtnEnabled: Boolean,
    val isIncorrectSubmission: Boolean,
    val alertType: AlertType
)
