/*
 * Holds the page size sent as take on each favorites request.
 */
package com.zenribex.vendor.clientfavorites

internal const val TAKE = 51
