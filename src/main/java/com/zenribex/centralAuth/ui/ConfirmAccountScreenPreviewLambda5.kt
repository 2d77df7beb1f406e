/*
 * Singleton no-argument callback with an empty invoke that does nothing.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
