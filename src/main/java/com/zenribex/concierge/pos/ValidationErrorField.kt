/*
 * Lists the three fields that a validation error can point to.
 */
package com.zenribex.concierge.pos

enum class ValidationErrorField {
    BUDGET, TOTAL_LEADS, HOT_LEADS
}
