/*
 * Pairs one category value of type T with its count.
 */
package com.zenribex.showings.listings.reporting.models

data class BreakdownCountMetric<T>(val category: T, val count: Int)
