/*
 * Represents an ordered list of string pieces joined by a separator and rendered against Android
 * Resources into one string. The secondary constructors drop EmptyString blocks and use an empty
 * separator, and separatedBy copies the list under a new separator. flatten merges nested
 * concatenations and tags into a single level, and unwrapTags recursively replaces tag nodes with
 * plain data. The nested Tag is a builder node that turns into a concatenation when it is
 * unwrapped or flattened.
 */
package com.zenribex.util

import android.content.res.Resources

data class StringConcatenation(
    val stringBlocks: List<StringResData>,
    override val separator: String,
) : StringResData(), Collection<StringResData> by stringBlocks, Separated, Flattenable {

    /**
     * Wraps each id as a StringResId and goes through the list constructor, so empty blocks are
     * dropped and the separator is "".
     */
    constructor(
        vararg resIDs: Int
    ) : this(resIDs.map { StringResId(it) })

    constructor(
        vararg stringBlocks: StringResData
    ) : this(stringBlocks.toList())

    /**
     * Only this path filters out EmptyString, while the primary constructor keeps blocks exactly
     * as given.
     */
    constructor(stringBlocks: List<StringResData>) : this(
        stringBlocks = stringBlocks.filterNot { it == EmptyString },
        separator = ""
    )

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    infix fun separatedBy(separator: String) = StringConcatenation(stringBlocks, separator)

    override fun equals(other: Any?): Boolean {
        if (other is StringConcatenation) {
            // Order matters because each block must sit at the same first index in both lists: [a,
            // b] and [b, a] have the same size but are not equal.
            val identical = stringBlocks.size == other.size &&
                    stringBlocks.all { stringBlocks.indexOf(it) == other.indexOf(it) }
            return identical && separator == other.separator
        }
        return false
    }

    /**
     * Pieces that render to "" are removed before joining, so "a", "", "b" with ", " gives "a, b"
     * and not "a, , b".
     */
    override fun buildString(resources: Resources) = stringBlocks
        .map { it.buildString(resources) }
        .filter { it != "" }
        .joinToString(separator = separator)

    override fun unwrapTags() = copy(stringBlocks = stringBlocks.map { it.unwrapTags() })

    override fun flatten(): StringResData { return when (stringBlocks.size) {
        // A lone block is returned flattened if it can be, otherwise as it is.
        1 -> stringBlocks.first().let { (it as? Flattenable)?.flatten() ?: it }
        else -> {
            // Any block that is neither a concatenation nor a tag stops flattening, and this
            // instance is returned unchanged.
            if (!stringBlocks.all { it is StringConcatenation || it is Tag || it is StringResData.Tag })
                return this

            // An empty separator adopts the children's separator when they all share it
            val childSeparator = stringBlocks.first().let { (it as? Separated)?.separator ?: "" }
            // With an own separator of "" and every child separated by " ", the result uses " ".
            // If any child differs, the "" is kept.
            val actualSeparator = when {
                separator != "" -> separator
                !stringBlocks.all { it is Separated && it.separator == childSeparator } ->
                    separator

                else -> childSeparator
            }

            StringConcatenation(
                stringBlocks.flatMap {
                    // Each block's children are spliced in and flattened themselves, so the result
                    // has no nesting at this level.
                    val childSBs = when (it) {
                        is StringConcatenation -> it.stringBlocks
                        is ImplicitConcatTag -> it.children
                        else -> throw IllegalStateException()
                    }
                    childSBs.map {
                        (it as? Flattenable)?.flatten() ?: it
                    }
                },
            ) separatedBy actualSeparator
        }
    } }

    /**
     * A builder node that gathers children and carries its own separator, which defaults to "".
     */
    class Tag(
        override val separator: String = ""
    ) : ImplicitConcatTag(), Separated, Flattenable {

        override fun unwrapTags() =
            StringConcatenation(children, separator).unwrapTags()

        override fun flatten(): StringResData {
            // Flattens only when every child is a tag. StringResData.Tag children are flattened,
            // while StringConcatenation.Tag children are spliced in unflattened.
            if (!children.all { it is StringConcatenation.Tag || it is StringResData.Tag }) return this

            return StringConcatenation(
                children.flatMap {
                    when (it) {
                        is StringResData.Tag -> listOf(it.flatten())
                        is ImplicitConcatTag -> it.children
                        else -> throw IllegalStateException()
                    }
                },
                separator
            )
        }

    }
}
