package com.zenribex.listing.viewmodel

import java.text.NumberFormat

internal val keyStatsFormatter = NumberFormat.getInstance().apply {
    maximumFractionDigits = 2
}
