/*
 * Holds mutable status flags that all default to false, so each can be set independently after
 * construction.
 */
package com.zenribex.util

data class StatusHolder(
  var hasComingSoon: Boolean = false,
  var hasOpenHouse: Boolean = false,
  var hasAgentOpenBadge: Boolean = false,
  var hasForSale: Boolean = false,
  var hasSold: Boolean = false,
  var hasContract: Boolean = false
)
