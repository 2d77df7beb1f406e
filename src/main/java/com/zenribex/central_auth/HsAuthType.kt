/*
 * Lists auth actions, each paired with a fixed integer code.
 */
package com.zenribex.central_auth

enum class HsAuthType(val type: Int) {
    SignIn(1),
    SignUp(2),
    SignOut(3)
}
