/*
 * Enumerates gender choices, each with the label shown for it.
 */
package com.zenribex.concierge.models

enum class ActivityByGenderCategories(val description:String)
{

    Female("Female"),

    Unknown("Unknown"),

    Male("Male"),

    PreferNotToSay("Prefer not to say")

}
