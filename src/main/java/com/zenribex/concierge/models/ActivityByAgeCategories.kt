/*
 * Enumerates age brackets, each carrying the label text used to display it.
 */
package com.zenribex.concierge.models

enum class ActivityByAgeCategories(val description:String)
{

    EighteenRange("18-24"),

    TwentyFiveRange("25-34"),

    ThirtyFiveRange("35-44"),

    FortyFiveRange("45-54"),

    FiftyFiveRange("55-64"),

    SixtyFivePlusRange("65+")

}
