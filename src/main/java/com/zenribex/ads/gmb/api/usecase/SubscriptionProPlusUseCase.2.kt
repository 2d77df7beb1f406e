package com.zenribex.ads.gmb.api.usecase

private const val INCLUDED_TEXT = "Included"
