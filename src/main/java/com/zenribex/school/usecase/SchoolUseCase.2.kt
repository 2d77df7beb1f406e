package com.zenribex.school.usecase

private const val SCHOOL_POLYGON_TYPE: Byte = 1
private const val RELATED_SCHOOL_LEVEL: Byte = 0
private const val LISTINGS_BY_SCHOOL_FLAG = 1
private const val RECENT_SALES_ITEMS_FLAG = 2
private const val RELATED_SCHOOL_COUNT = 2
