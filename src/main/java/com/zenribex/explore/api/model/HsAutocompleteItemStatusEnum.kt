/*
 * Integer status codes onto which HsAutocompleteResultItem maps its raw Status field.
 */
package com.zenribex.explore.api.model

enum class HsAutocompleteItemStatusEnum(val value: Int) {
    NONE(0),
    FAR_FROM_BOUNDARY(1),
    NOT_COMBINABLE(2)
}
