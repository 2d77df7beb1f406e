/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda7 : Function0<Unit> {
    override fun invoke() {
    }
}
