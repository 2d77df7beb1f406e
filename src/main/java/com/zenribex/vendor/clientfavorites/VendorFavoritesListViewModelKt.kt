package com.zenribex.vendor.clientfavorites

private const val TAKE = 51
