package com.zenribex.neighborhood

private const val INITIAL_SKIP = 0
private const val TAKE = 5
private const val DISTANCE = 5
