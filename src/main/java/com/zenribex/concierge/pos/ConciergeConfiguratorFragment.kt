package com.zenribex.concierge.pos

private const val DEFAULT_DEBOUNCE_MILLIS = 350L
