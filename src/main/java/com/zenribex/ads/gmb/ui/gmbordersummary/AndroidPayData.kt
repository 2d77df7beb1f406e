/*
 * Holds a publishable key with an amount due.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

data class AndroidPayData(
    val publishableKey: String,
    val amountDue: Double
)
