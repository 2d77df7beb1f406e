package com.zenribex.blackknight.api

private const val SERVICE = "/service/VendorSavedSearches"
private const val LIST = "$SERVICE/List"
private const val LIST_SEARCH_RESULTS = "$SERVICE/ListSearchResults"
