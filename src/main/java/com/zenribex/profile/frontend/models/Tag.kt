/*
 * Decodes an int bit mask into the list of tags whose bits are set.
 */
package com.zenribex.profile.frontend.models

enum class Tag(val tagValue: Int, val description: String) {
    None(0x00, ""),
    Owner(0x01, "Homeowner"),
    Seller(0x02, "Likely Seller"),
    Buyer(0x04, "Home Buyer"),
    HasAgent(0x08, "Has Agent"),
    ZenribexUser(0x10, "Zenribex User");

    companion object {

        public fun getTagFromInt(value: Int?): List<Tag> =
            value?.let { tagValue ->
                values().filter {
                    // For example, 0x06 gives Seller and Buyer; a null mask, zero, or bits outside
                    // every tag give a one-item list holding None.
                    it.tagValue and tagValue != 0
                }.takeIf { it.isNotEmpty() } ?: listOf(None)
            } ?: listOf(None)
    }
}
