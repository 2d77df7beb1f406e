/*
 * Forwards each entered code string unchanged to the wrapped callback; the content lambda keeps
 * one instance per callback.
 */
package com.zenribex.centralAuth.ui

internal class ConfirmAccountCodeEnteredLambda(
    private val onCodeEntered: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        onCodeEntered(text)
    }
}
