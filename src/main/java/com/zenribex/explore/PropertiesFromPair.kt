package com.zenribex.explore

import com.zenribex.snap.api.model.HsPropertyAddressItem

private val PropertiesFromPair =
  { it: Pair<List<HsPropertyAddressItem>, Int> -> it.first }
