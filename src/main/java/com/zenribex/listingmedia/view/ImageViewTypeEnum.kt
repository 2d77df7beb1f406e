package com.zenribex.listingmedia.view

enum class ImageViewTypeEnum(private val type: Int) {
    LISTING(0), //default type - just show pictures
    HISTORICAL(1), //default type for flashback pictures
    FLASHBACK_HEADER(2),
    UNLOCK_PRO_PLUS(3),
    BLURRED_HISTORICAL(4),
    FLOOR_PLAN_HEADER(5),
    FLOOR_PLAN(6);

    fun getType(): Int {
        return type
    }

    companion object {
        // throws IllegalArgumentException when no entry has the given type
        fun fromInt(type: Int): ImageViewTypeEnum {
            for (ivte in values()) {
                if (ivte.getType() == type) {
                    return ivte
                }
            }
            throw IllegalArgumentException()
        }
    }

}
