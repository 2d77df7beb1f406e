package com.zenribex.common

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// circleSize is a dimension resource id
enum class UserIconSize(val circleSize: Int, val fontSize: TextUnit) {
    Small(2131166037, 14.sp),
    Medium(2131166040, 20.sp),
    Large(2131166041, 28.sp)
}
