/*
 * Singleton callback taking an email and a Boolean, ignoring both entirely.
 */
package com.zenribex.centralAuth.ui

internal object ConfirmAccountScreenPreviewLambda2 : Function2<String, Boolean, Unit> {
    override fun invoke(email: String, flag: Boolean) {
    }
}
