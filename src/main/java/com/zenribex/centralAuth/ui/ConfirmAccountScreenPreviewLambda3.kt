/*
 * Singleton no-argument callback whose invoke body is empty, so nothing happens.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda3 : Function0<Unit> {
    override fun invoke() {
    }
}
