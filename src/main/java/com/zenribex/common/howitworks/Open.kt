/*
 * Open sheet state, carrying the index passed to show().
 */
package com.zenribex.common.howitworks

/**
 * Index defaults to 0 when none is given.
 */
data class Open(
        val index: Int = 0
) : HowItWorksState(true)
