/*
 * Singleton no-argument callback; calling invoke has no effect at all.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda4 : Function0<Unit> {
    override fun invoke() {
    }
}
