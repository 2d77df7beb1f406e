/*
 * Pairs each of three icon sizes with a circle dimension and an sp font size, both growing from
 * Small to Large.
 */
package com.zenribex.common

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// circleSize is a dimension resource id
enum class UserIconSize(val circleSize: Int, val fontSize: TextUnit) {
    Small(com.zenribex.shared_res.R.dimen.user_thumb_micro_size, 14.sp),
    Medium(com.zenribex.shared_res.R.dimen.user_thumb_size, 20.sp),
    Large(com.zenribex.shared_res.R.dimen.user_thumb_size_bigger, 28.sp)
}
