/*
 * Translates a result from the external auth library into the matching HsAuthResult case, so
 * callers only handle this module's result types.
 */
package com.zenribex.central_auth

import com.selvevan.auth.core.AuthResult

fun <T> AuthResult<T>.toHsAuthResult(): HsAuthResult<T> {
    return when (this) {
        is AuthResult.Idle -> {
            HsAuthResult.Idle
        }

        is AuthResult.Success -> {
            HsAuthResult.Success(data)
        }

        is AuthResult.AccountExists -> {
            HsAuthResult.AccountExists
        }

        is AuthResult.UserCanceled -> {
            // The canceled case's integer payload is copied across unchanged, as is the success
            // data.
            HsAuthResult.UserCanceled(data)
        }

        is AuthResult.GenericError -> {
            HsAuthResult.GenericError(exception)
        }

        is AuthResult.NetworkError -> {
            HsAuthResult.NetworkError
        }

        is AuthResult.AuthError -> {
            HsAuthResult.AuthError
        }
    }
}
