/*
 * Holds the text, colors, optional badge and optional icon one status label shows.
 */
package com.zenribex.snap.view.viewendpoint.label

import com.zenribex.R

data class LabelState(val description: String, val backgroundColor: Int, val textColor:Int = R.color.White,val badgeColor:Int? = null,val iconResId:Int? = null)
