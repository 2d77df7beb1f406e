/*
 * Sealed base for string pieces that render against Resources and can be combined with + and -.
 * plus adds to a concatenation, or starts one, after unwrapping tag operands. minus removes a
 * piece and shrinks the result to EmptyString or a single block where possible. equals compares
 * unwrapped, flattened forms, so a tag tree equals the concatenation it stands for.
 */
package com.zenribex.util

import android.content.res.Resources

@StringResDataMarker
sealed class StringResData {
    abstract fun buildString(resources: Resources): String
    abstract fun unwrapTags(): StringResData

    /**
     * By default the rendered text is the argument value, and subclasses may return something
     * else.
     */
    open fun provideArgument(resources: Resources): Any {
        return buildString(resources)
    }

    operator fun plus(
        otherStringResData: StringResData
    ): StringResData {
        // Adding EmptyString is a no-op, and a tag operand is unwrapped before it is used.
        if (otherStringResData == EmptyString) return this

        val otherData = (otherStringResData as? SrdTag)?.unwrapTags() ?: otherStringResData

        // When this is empty, the operand is returned as passed, not unwrapped.
        if (this == EmptyString) return otherStringResData

        return when {
            this is StringResId || this is PluralResId || this is Literal -> {
                StringConcatenation(this, otherData)
            }

            // Appends to the existing blocks and keeps the separator, so (a, b sep ", ") + c
            // renders "a, b, c". Tags start with "".
            this is StringConcatenation || this is ImplicitConcatTag -> {
                val separator = if (this is StringConcatenation) this.separator else null
                StringConcatenation(
                    stringBlocks = (this as Collection<StringResData>) + otherData
                ) separatedBy (separator ?: "")
            }

            this is SrdTag -> {
                StringConcatenation(unwrapTags(), otherData)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    operator fun minus(
        otherStringResData: StringResData
    ): StringResData {
        val isIdentical = when {
            this == EmptyString || this == otherStringResData -> true
            // A tag operand also matches when its unwrapped form equals this.
            this == (otherStringResData as? SrdTag)?.unwrapTags() -> true
            else -> false
        }
        if (isIdentical) return EmptyString

        return when {
            this is StringResId || this is PluralResId || this is Literal -> this
            this is SrdTag -> unwrapTags() - otherStringResData
            this is StringConcatenation -> {
                val unwrappedFirst = (otherStringResData as? SrdTag)?.unwrapTags() ?: otherStringResData
                // List minus removes only the first equal block, and the size check below
                // collapses the result.
                val newBlocks = this.stringBlocks - unwrappedFirst

                when (newBlocks.size) {
                    0 -> EmptyString
                    1 -> newBlocks.first()
                    else -> StringConcatenation(newBlocks) separatedBy this.separator
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Returns early for the same instance; otherwise both sides are unwrapped and flattened
        // before comparing.
        if (super.equals(other)) return true

        return unwrapTags().let {
            when (it) {
                is Flattenable -> it.flatten()
                else -> it
            }
        } == (other as? StringResData)?.unwrapTags()?.let {
            when (it) {
                is Flattenable -> it.flatten()
                else -> it
            }
        }
    }

    /**
     * Root builder node. With one child it unwraps to that child, otherwise to a concatenation of
     * all children.
     */
    class Tag : ImplicitConcatTag(), Flattenable {
        override fun unwrapTags(): StringResData = when (children.size) {
            1 -> children.first().unwrapTags()
            else -> StringConcatenation(children).unwrapTags()
        }

        override fun flatten(): StringResData = StringConcatenation(children).flatten()
    }
}
