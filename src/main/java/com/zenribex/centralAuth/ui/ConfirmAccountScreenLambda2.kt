/*
 * Singleton no-argument callback whose empty body makes every call a no-op.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
