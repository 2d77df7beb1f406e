package com.zenribex.common

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager

/** The activity's support fragment manager, for composables that show dialog fragments (pickers). */
val LocalSupportFragmentManager = staticCompositionLocalOf<FragmentManager> {
    error("No support FragmentManager provided")
}
