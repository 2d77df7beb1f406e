/*
 * Defines a private function object whose invoke does nothing.
 */
package com.zenribex.listing.ui

private object PropertyHeaderSectionEmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
