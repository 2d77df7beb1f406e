package com.zenribex.central_auth

/**
 * Sealed class encapsulating different results of authentication.
 */
sealed class HsAuthResult<out T> {
    /**
     * An initial state.
     */
    object Idle : HsAuthResult<Nothing>()

    /**
     * Represents a successful operation with the requested data.
     */
    data class Success<T>(val data: T) : HsAuthResult<T>()

    /**
     * User tried to sign-in/register with an account already associated with another user profile
     */
    object AccountExists : HsAuthResult<Nothing>()

    /**
     * User canceled the authentication flow
     */
    data class UserCanceled(val data: Int) : HsAuthResult<Nothing>()

    /**
     * An error occurred outside api call
     */
    data class GenericError(val exception: Exception? = null) : HsAuthResult<Nothing>()

    /**
     * An error occurred while making call
     */
    object NetworkError : HsAuthResult<Nothing>()

    /**
     * An auth error occurred while making call
     */
    object AuthError : HsAuthResult<Nothing>()

}
