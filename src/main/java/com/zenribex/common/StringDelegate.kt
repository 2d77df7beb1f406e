package com.zenribex.common

import android.content.Context
import androidx.annotation.StringRes

/** Text given either as a string resource or as the text itself, read once a context is at hand. */
sealed class StringDelegate {
    abstract fun getValue(context: Context): String

    data class ResDelegate(@StringRes val resId: Int) : StringDelegate() {
        override fun getValue(context: Context): String = context.getString(resId)
    }

    data class ReferenceDelegate(val value: String?) : StringDelegate() {
        override fun getValue(context: Context): String = value.orEmpty()
    }
}
