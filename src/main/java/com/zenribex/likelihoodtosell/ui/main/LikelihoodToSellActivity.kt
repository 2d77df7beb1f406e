package com.zenribex.likelihoodtosell.ui.main

const val IS_HIDDEN = "IS_HIDDEN"
const val REQUEST_CODE = 0
const val RESULT_CODE = 0
private const val DATA_SET_TEXT_SIZE = 16f
private const val PERCENT_DECIMAL_FORMAT = "###"
private const val ANIMATION_DURATION_MILLIS = 250L
private const val DEBOUNCE_DURATION_MILLIS = 500L
