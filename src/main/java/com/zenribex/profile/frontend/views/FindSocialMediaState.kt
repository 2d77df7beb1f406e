/*
 * UI state for the find-social-media button: visibility, text resource and scanning flag.
 */
package com.zenribex.profile.frontend.views

import androidx.annotation.StringRes

data class FindSocialMediaState(
    val isVisible: Boolean = false,
    @StringRes
    val buttonTextResId: Int = 0,
    val scanning: Boolean = false
)
