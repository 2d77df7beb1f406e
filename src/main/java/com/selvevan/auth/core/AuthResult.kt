/*
 * Represents an auth operation's outcome as a sealed set of cases, and only Success carries a
 * value of type T.
 */
package com.selvevan.auth.core

/**
 * Declaring T as out lets the Nothing-typed cases serve as an AuthResult of any T.
 */
sealed class AuthResult<out T> {
    data class Success<out T>(
        val data: T
    ) : AuthResult<T>()

    data class UserCanceled(
        val data: Int
    ) : AuthResult<Nothing>()

    data class GenericError(val exception: Exception? = null) :
        AuthResult<Nothing>()

    object Idle : AuthResult<Nothing>()

    object AuthError : AuthResult<Nothing>()
    object NetworkError : AuthResult<Nothing>()

    object AccountExists : AuthResult<Nothing>()
}
