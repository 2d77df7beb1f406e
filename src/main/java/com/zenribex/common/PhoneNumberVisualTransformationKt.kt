package com.zenribex.common

private const val AREA_CODE_INDEX_ORIGINAL = 2
private const val AREA_CODE_INDEX_TRANSFORMED = 3
private const val PHONE_SPLIT_INDEX_ORIGINAL = 5
private const val PHONE_SPLIT_INDEX_TRANSFORMED = 7
private const val PHONE_NUMBER_LENGTH = 10
private const val PHONE_FORMATTED_LENGTH = 12
