/*
 * Records whether a list currently shows its first and its last item.
 */
package com.zenribex.core

data class ScrollContext(val isTop: Boolean, val isBottom: Boolean)
