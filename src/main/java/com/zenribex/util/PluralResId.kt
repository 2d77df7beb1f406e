package com.zenribex.util

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * [StringResData] for plural string resources, which holds [arguments] for each of the `%<n>$d` slots
 * in the string.
 */
data class PluralResId(
    @PluralsRes private val resID: Int,
    private val quantity: Int,
    private val arguments: List<StringResData> = listOf()
) : StringResData() {
    /**
     * Each Int is a string resource ID, wrapped in StringResId and resolved when the string is
     * built.
     */
    constructor(@PluralsRes resID: Int,
                quantity: Int,
                @StringRes vararg arguments: Int
    ) : this(resID, quantity, arguments.map { StringResId(it) })

    /**
     * Kotlin prefers this non-vararg overload for a single Int, so that Int is treated as a
     * literal number, not a resource ID.
     */
    constructor(@PluralsRes resID: Int,
                quantity: Int,
                argument: Int
    ) : this(resID, quantity, listOf(Literal(argument)))

    /**
     * getQuantityString picks the plural form for quantity and fills the slots with the resolved
     * arguments. With no arguments, the unformatted overload is used.
     */
    override fun buildString(resources: Resources): String {
        return if (arguments.isNotEmpty()) {
            val processed = arguments.map { it.provideArgument(resources) }.toTypedArray()
            resources.getQuantityString(resID, quantity, *processed)
        } else resources.getQuantityString(resID, quantity)
    }

    /**
     * Resolves nested tags inside each argument and keeps resID and quantity.
     */
    override fun unwrapTags(): StringResData {
        return copy(arguments = arguments.map(StringResData::unwrapTags))
    }

    class Tag(@PluralsRes private val resID: Int, private val quantity: Int) : ImplicitConcatTag() {
        override fun unwrapTags(): StringResData {
            // The tag's children become the arguments of the new PluralResId.
            return PluralResId(resID, quantity, children)
        }
    }
}
