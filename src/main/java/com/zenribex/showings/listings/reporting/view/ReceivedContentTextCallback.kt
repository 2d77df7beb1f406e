/*
 * Supplies one shared callback that takes a string, ignores it and does nothing.
 */
package com.zenribex.showings.listings.reporting.view

object ReceivedContentTextCallback : (String) -> Unit {
	override fun invoke(value: String) = Unit
}
