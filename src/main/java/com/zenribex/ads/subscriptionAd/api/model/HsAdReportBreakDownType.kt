package com.zenribex.ads.subscriptionAd.api.model

// Enumeration class representing different ad breakdown types.
/*
This is a flag enumeration, which can contain different combinations of values and are often used with bitwise operations.
For example, a variable of the enum type can be set to a combination of values using the bitwise OR (|) operator.
 */
enum class HsAdReportBreakDownType(val value: Long) {
    None(0),
    Date(1L shl 0),
    Male(1L shl 1),
    Female(1L shl 2),
    UnknownGender(1L shl 3),
    UnknownAge(1L shl 6),
    Age1824(1L shl 7),
    Age2534(1L shl 8),
    Age3544(1L shl 9),
    Age4554(1L shl 10),
    Age5564(1L shl 11),
    Age65Plus(1L shl 12),
    Desktop(1L shl 14),
    Mobile(1L shl 15),
    UnknownDevice(1L shl 17),
    Instagram(1L shl 16),
    Facebook(1L shl 18),
    AudienceNetwork(1L shl 19),
    Messenger(1L shl 20)
}
