/*
 * Enumerates device kinds, each paired with its display label text.
 */
package com.zenribex.concierge.models

enum class ActivityByDeviceCategories(val description:String)
{

    Desktop("Desktop"),

    IPad("iPad"),

    Iphone("iPhone"),

    AndroidPhone("Android Phone"),

    AndroidTablet("Android Tablet")

}
