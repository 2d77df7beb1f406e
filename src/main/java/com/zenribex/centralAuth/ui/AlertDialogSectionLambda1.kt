/*
 * A stateless singleton callback taking no arguments; invoking it does nothing.
 */
package com.zenribex.centralAuth.ui

internal object AlertDialogSectionLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
