package com.zenribex.centralAuth.checkYourEmail

import androidx.compose.runtime.Composable
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator

/** Shown while the e-mail confirmation is checked (opened from the e-mail's link) or the user is signed out. */
@Composable
internal fun CheckYourEmailLoading() {
    ZenribexBlockingCircularProgressIndicator(isShowing = true)
}
