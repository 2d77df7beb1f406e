package com.zenribex.explore.savedsearch

private const val TAKE = 20
