package com.zenribex.util

import android.content.res.Resources
import androidx.annotation.StringRes

data class StringResId(
    @StringRes private val resID: Int,
    private val arguments: List<StringResData> = emptyList(),
) : StringResData() {
    constructor(@StringRes resID: Int, vararg arguments: Int) : this(resID, arguments.map {
        StringResId(it)
    })

    constructor(@StringRes resID: Int, argument: StringResData) : this(resID, listOf(argument))

    override fun buildString(resources: Resources): String {
        return if (arguments.isNotEmpty()) {
            // The map is necessary since resources.getString expects varargs as parameter
            // and spread operator doesn't work for List<T> only Array<T>
            resources.getString(resID, *arguments.map { it.provideArgument(resources) }.toTypedArray())
        } else {
            resources.getString(resID)
        }
    }

    override fun unwrapTags(): StringResData {
        return copy(arguments = arguments.map { it.unwrapTags() })
    }

    /**
     * Tag that builds a [StringResId] whose arguments are its unwrapped child tags.
     */
    class Tag(@StringRes private val resID: Int) : ImplicitConcatTag() {
        override fun unwrapTags(): StringResId {
            val arguments = children.map { it.unwrapTags() }
            return StringResId(resID, arguments)
        }
    }
}
