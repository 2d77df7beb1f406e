/*
 * Validation failures, each naming the failing field; the minimum and budget-maximum cases also
 * carry the violated limit.
 */
package com.zenribex.concierge.pos

sealed class ValidationError {
    data class ValidationMax(val errorField: ValidationErrorField) : ValidationError()
    data class ValidationMin(val constraint: Int, val errorField: ValidationErrorField) : ValidationError()
    data class ValidationBudgetMax(val constraint: Int, val errorField: ValidationErrorField) : ValidationError()
}
