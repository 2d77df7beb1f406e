/*
 * Scales a fractional score to the whole-number progress value.
 */
package com.zenribex.concierge.gls.ui.view

internal const val PERCENT_CONVERTER = 100
