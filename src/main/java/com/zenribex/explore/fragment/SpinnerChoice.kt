package com.zenribex.explore.fragment

/**
 * One choice of a spinner: the value sent to the server and the text shown for it.
 */
class SpinnerChoice(private val value: Int, private val description: String) {

    fun toApiInt(): Int = value

    // ArrayAdapter shows an item through toString()
    override fun toString(): String = description
}
