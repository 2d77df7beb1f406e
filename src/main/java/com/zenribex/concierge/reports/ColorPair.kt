/*
 * Pairs a text label with an integer color value.
 */
package com.zenribex.concierge.reports

data class ColorPair(val label:String,val color:Int)
