/*
 * Holds the image address, title and badge labels that SimplePlacard draws.
 */
package com.zenribex.placard

data class SimplePlacardViewState(
	val imageUrl: String,
	val title: String,
	val labels: Labels
)
