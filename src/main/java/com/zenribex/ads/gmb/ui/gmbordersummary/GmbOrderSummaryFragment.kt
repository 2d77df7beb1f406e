package com.zenribex.ads.gmb.ui.gmbordersummary

private const val MAX_AMOUNT_OF_LINE_ITEMS = 3
