/*
 * Defines config error codes. errorEnum picks one by its value and falls back to UnknownError.
 */
package com.zenribex.showings.backend.models.config

enum class HsShowingConfigErrorCode(val value: Int) {
    Success(0),
    UnknownError(1),
    Unauthorized(2),
    UserNotPro(3),
    NotSupported(4),
    InvalidParameters(5)
}
