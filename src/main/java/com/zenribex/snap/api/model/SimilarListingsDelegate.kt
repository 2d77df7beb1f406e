/*
 * Wraps a possibly null similar listing result with two title ints and exposes both lists as
 * non-null.
 */
package com.zenribex.snap.api.model

data class SimilarListingsDelegate(
  private val result: SimilarListingResult?,
  val relatedListingsTitle: Int,
  val relatedSoldTitle: Int
) {
  /**
   * Reads result on each access and falls back to an empty list when result or its list is null.
   */
  val relatedListings: List<HsPropertyAddressItem>
    get() = result?.similarListings ?: emptyList()
  val relatedSold: List<HsPropertyAddressItem>
    get() = result?.recentSales ?: emptyList()

  /**
   * When result is null, the copy keeps it null, so the given lists are dropped and both getters
   * still return empty lists.
   */
  fun copyWith(relatedListings: List<HsPropertyAddressItem>, relatedSold: List<HsPropertyAddressItem>) =
    this.copy(result = result?.copy(similarListings = relatedListings, recentSales = relatedSold))
}
