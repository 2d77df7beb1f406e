/*
 * Singleton no-argument callback; each invocation returns immediately without any effect.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda6 : Function0<Unit> {
    override fun invoke() {
    }
}
