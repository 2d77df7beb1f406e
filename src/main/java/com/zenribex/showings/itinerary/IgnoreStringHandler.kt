package com.zenribex.showings.itinerary

internal object IgnoreStringHandler : (String) -> Unit {
  // Text changes are deliberately ignored.
  override fun invoke(it: String) {}
}
