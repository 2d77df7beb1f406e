/*
 * Converts a nullable HsPhone to a Phone, returning null for null input and mapping each Type2
 * value onto a Phone.Type.
 */
@file:JvmName("HsPhoneMapper")

package com.zenribex.user.model

import com.zenribex.user.api.model.HsPhone

fun HsPhone?.toPhone(): Phone? {
    return if (this != null) {
        val number = phoneNumber
        // toInt throws on an extension that is not a plain integer.
        val extension = phoneExtension?.toInt()
        // UNKNOWN and OTHER both become Other, so distinct drops the repeat, e.g. [UNKNOWN, OTHER]
        // gives [Other].
        val type = getType2().map {
            when(it) {
                HsPhone.Type2.PREFERRED -> Phone.Type.Primary
                HsPhone.Type2.BUSINESS -> Phone.Type.Work
                HsPhone.Type2.PERSONAL -> Phone.Type.Home
                HsPhone.Type2.MOBILE -> Phone.Type.Mobile
                HsPhone.Type2.LANDLINE -> Phone.Type.Landline
                HsPhone.Type2.VOIP -> Phone.Type.VoIP
                HsPhone.Type2.UNKNOWN,
                HsPhone.Type2.OTHER -> Phone.Type.Other
            }
        }.distinct()
        Phone(number, extension, type, doNotCall)
    } else null
}
