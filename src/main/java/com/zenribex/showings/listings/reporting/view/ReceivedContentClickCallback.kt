/*
 * Supplies one shared no-argument callback that does nothing when invoked.
 */
package com.zenribex.showings.listings.reporting.view

object ReceivedContentClickCallback : () -> Unit {
	override fun invoke() = Unit
}
