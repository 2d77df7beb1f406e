package com.zenribex.searchbycommute

data class GetEnabledModesRequest(val latitude: Double, val longitude: Double)
