/*
 * Passes each email and its Boolean flag straight through, unchanged, to the wrapped two-argument
 * callback.
 */
package com.zenribex.centralAuth.ui

internal class ConfirmAccountEmailEnteredLambda(
    private val onEmailEntered: (String, Boolean) -> Unit
) : (String, Boolean) -> Unit {

    override fun invoke(email: String, flag: Boolean) {
        onEmailEntered(email, flag)
    }
}
