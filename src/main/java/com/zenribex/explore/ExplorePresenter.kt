package com.zenribex.explore

private const val DEBOUNCE_TIME = 350L
private const val RATE_MULTIPLIER = 1000
