package com.zenribex.concierge.pos

private const val NORMAL_MARGIN_DP = 16
private const val BIG_MARGIN_DP = 32
