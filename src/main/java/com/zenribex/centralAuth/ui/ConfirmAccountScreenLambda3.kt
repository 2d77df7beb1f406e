/*
 * Singleton no-argument callback; its invoke has an empty body and no effect.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenLambda3 : Function0<Unit> {
    override fun invoke() {
    }
}
