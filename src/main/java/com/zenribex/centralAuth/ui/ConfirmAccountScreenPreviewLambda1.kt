/*
 * Singleton callback taking one String, which it ignores, doing nothing.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda1 : Function1<String, Unit> {
    override fun invoke(code: String) {
    }
}
