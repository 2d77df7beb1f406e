package helper

internal const val TEXT_LENGTH_LIMIT = 2501 // need + 1 has set max limit
internal const val MIN_INFO_TEXT_LIMIT = 2
internal const val MAX_INFO_TEXT_LIMIT = 50
internal const val MAX_PHONE_NUMBER_LIMIT = 10
