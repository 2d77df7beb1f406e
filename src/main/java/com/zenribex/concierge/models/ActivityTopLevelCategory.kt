/*
 * Enumerates the three activity breakdowns, each holding its display heading.
 */
package com.zenribex.concierge.models

enum class ActivityTopLevelCategory(val description:String)
{

    ActivityByDevice("Activity By Device"),

    ActivityByGender("Activity By Gender"),

    ActivityByAge("Activity By Age")



}
