/*
 * Holds an optional logo string resource, drawable resource and cancellation date; every field
 * defaults to null.
 */
package com.zenribex.concierge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Date

data class LogoContainer(
    @StringRes val logoText: Int ?= null,
    @DrawableRes val logoTextDrawable: Int ?= null,
    val subscriptionCancelledDate: Date ?= null
)
